/*
 * Binds the default_location_item layout, a ConstraintLayout root holding a name text and a flag
 * image with no lock icon. inflate builds the layout detached, adds it to parent only on request,
 * then bind resolves both children by id and builds the wrapper.
 */
package com.anchorfree.citylevelselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.citylevelselect.R;

public final class DefaultLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryItemName;

  @NonNull
  public final ImageView flag;

  private DefaultLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryItemName, @NonNull ImageView flag) {
    this.rootView = rootView;
    this.countryItemName = countryItemName;
    this.flag = flag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_location_item, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLocationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run name then flag; the first miss jumps past the return with id still naming that
    // view.
    missingId: {
      id = R.id.country_item_name;
      TextView countryItemName = ViewBindings.findChildViewById(rootView, id);
      if (countryItemName == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      return new DefaultLocationItemBinding((ConstraintLayout) rootView, countryItemName, flag);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // if the flag were missing, the message would end with the flag id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
