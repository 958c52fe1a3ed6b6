/*
 * Binds the in_app_promo_counter_item layout, a ConstraintLayout root holding a unit label, a
 * value text and a background view. inflate builds the view tree and hands its root to bind. bind
 * resolves the three children by id and throws a NullPointerException naming the first one absent.
 * The expiration-time widget binding calls bind on each of its days, hours and minutes counters,
 * so every counter must contain all three ids.
 */
package com.anchorfree.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.widgets.R;

public final class InAppPromoCounterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inAppPromoUnitLabel;

  @NonNull
  public final TextView inAppPromoValue;

  @NonNull
  public final View itemBackground;

  private InAppPromoCounterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inAppPromoUnitLabel, @NonNull TextView inAppPromoValue,
      @NonNull View itemBackground) {
    this.rootView = rootView;
    this.inAppPromoUnitLabel = inAppPromoUnitLabel;
    this.inAppPromoValue = inAppPromoValue;
    this.itemBackground = itemBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPromoCounterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPromoCounterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while the
    // root stays detached until the addView below.
    View root = inflater.inflate(R.layout.in_app_promo_counter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppPromoCounterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, and getResourceName turns
    // it into the readable name used in the message.
    missingId: {
      id = R.id.inAppPromoUnitLabel;
      TextView inAppPromoUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (inAppPromoUnitLabel == null) {
        break missingId;
      }

      id = R.id.inAppPromoValue;
      TextView inAppPromoValue = ViewBindings.findChildViewById(rootView, id);
      if (inAppPromoValue == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new InAppPromoCounterItemBinding((ConstraintLayout) rootView, inAppPromoUnitLabel,
          inAppPromoValue, itemBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
