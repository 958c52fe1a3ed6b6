/*
 * Holds typed references to the nine child views of one subscription list row, from the product
 * title and cost texts to the discount container and spacer, under a ConstraintLayout root. The
 * inflate overloads build the row from the list_item_subscription layout and hand its root to
 * bind. bind can also be called alone on an existing row. Every lookup must succeed or
 * construction stops with a NullPointerException, so any binding that exists has all nine fields
 * set.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

public final class ListItemSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalInformation;

  @NonNull
  public final TextView discount;

  @NonNull
  public final FrameLayout discountContainer;

  @NonNull
  public final TextView durationTotal;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView productCost;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productTotalCost;

  @NonNull
  public final Space spaceView;

  private ListItemSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalInformation, @NonNull TextView discount,
      @NonNull FrameLayout discountContainer, @NonNull TextView durationTotal,
      @NonNull TextView month, @NonNull TextView productCost, @NonNull TextView productTitle,
      @NonNull TextView productTotalCost, @NonNull Space spaceView) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
    this.discount = discount;
    this.discountContainer = discountContainer;
    this.durationTotal = durationTotal;
    this.month = month;
    this.productCost = productCost;
    this.productTitle = productTitle;
    this.productTotalCost = productTotalCost;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root take layout parameters from that
    // container without being added to it. The addView call below attaches it only on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each missing view breaks out to the exception below and skips the
    // constructor. Lookups run in a fixed order, and id is reassigned before each one, so after a
    // break it still holds the ID of the first view not found. For example, if discount and month
    // are both absent, only discount is reported.
    missingId: {
      id = R.id.additionalInformation;
      LinearLayout additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      FrameLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.durationTotal;
      TextView durationTotal = ViewBindings.findChildViewById(rootView, id);
      if (durationTotal == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.productCost;
      TextView productCost = ViewBindings.findChildViewById(rootView, id);
      if (productCost == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.productTotalCost;
      TextView productTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (productTotalCost == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when all nine children were found.
      return new ListItemSubscriptionBinding((ConstraintLayout) rootView, additionalInformation,
          discount, discountContainer, durationTotal, month, productCost, productTitle,
          productTotalCost, spaceView);
    }
    // Turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
