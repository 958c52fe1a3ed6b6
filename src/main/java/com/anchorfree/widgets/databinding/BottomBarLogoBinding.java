/*
 * Binds the bottom_bar_logo layout, whose root is a LinearLayout, to typed fields for its two text
 * views and its logo image. Both inflate overloads lead into bind. bind looks up each child by id
 * and builds the immutable binding only when all of them are present; otherwise it throws, naming
 * the first missing id.
 */
package com.anchorfree.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.widgets.R;

public final class BottomBarLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView topText;

  private BottomBarLogoBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomText,
      @NonNull ImageView logo, @NonNull LinearLayout rootLayout, @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.logo = logo;
    this.rootLayout = rootLayout;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.bottom_bar_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarLogoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // lookups run in the order bottomText, logo, topText.
    missingId: {
      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // rootLayout is the root view cast again, so rootLayout and getRoot() return the same
      // object; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      return new BottomBarLogoBinding((LinearLayout) rootView, bottomText, logo, rootLayout,
          topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
