/*
 * Binds the location_item layout, whose root is a RelativeLayout holding a name text and a lock
 * icon but no flag. inflate creates the view detached, adds it to parent when asked, and bind
 * checks each required child before constructing the wrapper.
 */
package com.anchorfree.citylevelselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.citylevelselect.R;

public final class LocationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryItemName;

  @NonNull
  public final ImageView lockIcon;

  private LocationItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryItemName,
      @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.countryItemName = countryItemName;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_item, parent, false);
    // When attachToParent is true a non-null parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The name is looked up before the lock icon, and id is overwritten before each lookup, so a
    // break leaves id on the view that could not be found.
    missingId: {
      id = R.id.country_item_name;
      TextView countryItemName = ViewBindings.findChildViewById(rootView, id);
      if (countryItemName == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout, such as the ConstraintLayout root of country_item,
      // throws ClassCastException here even though both ids resolve inside it.
      return new LocationItemBinding((RelativeLayout) rootView, countryItemName, lockIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
