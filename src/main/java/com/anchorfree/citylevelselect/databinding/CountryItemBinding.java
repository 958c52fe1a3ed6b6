/*
 * Holds typed references to the name text, flag image and lock icon inside a country_item layout
 * whose root is a ConstraintLayout. inflate creates the layout, optionally attaches it, and bind
 * looks up each child by id in order, failing fast on the first one absent.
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

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryItemName;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView lockIcon;

  private CountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryItemName, @NonNull ImageView flag, @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.countryItemName = countryItemName;
    this.flag = flag;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so breaking out of the block leaves the missing view's id
    // for the error message; for example, if the name and flag are found but the lock icon is not,
    // id equals R.id.lock_icon when the block exits.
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

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, so bind only
      // suits this layout's root.
      return new CountryItemBinding((ConstraintLayout) rootView, countryItemName, flag, lockIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
