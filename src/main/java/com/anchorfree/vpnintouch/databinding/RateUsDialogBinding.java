/*
 * Binds the contents of a rate-us dialog: title and message texts, two TextView buttons, and a
 * MaterialRatingBar inside a ConstraintLayout container, all under a FrameLayout root. Callers
 * inflate the rate_us_dialog layout through either inflate overload, or pass an existing view to
 * bind, and then read the public fields. bind checks all six children in order and builds no
 * binding when any is absent. Instead it throws a NullPointerException with that view's resource
 * name.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rateContainer;

  /**
   * Comes from an external rating-bar library, so the layout must declare this class under this ID
   * or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView secondBtn;

  @NonNull
  public final TextView title;

  private RateUsDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView firstBtn,
      @NonNull TextView message, @NonNull ConstraintLayout rateContainer,
      @NonNull MaterialRatingBar ratingBar, @NonNull TextView secondBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstBtn = firstBtn;
    this.message = message;
    this.rateContainer = rateContainer;
    this.ratingBar = ratingBar;
    this.secondBtn = secondBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root is inflated without a container's layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in declaration order, and the first null one breaks out with id still
    // set to its value. For example, a layout lacking both message and title reports message.
    missingId: {
      id = R.id.firstBtn;
      TextView firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rateContainer;
      ConstraintLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondBtn;
      TextView secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six references are known non-null here, matching the @NonNull fields, and the root
      // must be a FrameLayout for the cast to succeed.
      return new RateUsDialogBinding((FrameLayout) rootView, firstBtn, message, rateContainer,
          ratingBar, secondBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
