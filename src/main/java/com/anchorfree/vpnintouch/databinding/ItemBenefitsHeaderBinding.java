/*
 * Wraps the item_benefits_header layout and exposes only its LinearLayout root. No child views are
 * bound, so bind needs no id lookups.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anchorfree.vpnintouch.R;

public final class ItemBenefitsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBenefitsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is done by the addView call
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_benefits_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitsHeaderBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is what prevents a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBenefitsHeaderBinding((LinearLayout) rootView);
  }
}
