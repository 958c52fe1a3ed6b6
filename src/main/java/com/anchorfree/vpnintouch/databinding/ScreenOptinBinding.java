/*
 * Turns the screen_optin layout into a holder of its close image and its start-trial button.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, and then
 * calls bind. bind resolves both ids in order and throws NullPointerException with the resource
 * name of the first one missing.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

/**
 * Holds the views of R.layout.screen_optin. getRoot() returns the ConstraintLayout, and every public field is a
 * required child of it.
 */
public final class ScreenOptinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOptinClose;

  @NonNull
  public final Button btnStartTrial;

  private ScreenOptinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOptinClose,
      @NonNull Button btnStartTrial) {
    this.rootView = rootView;
    this.btnOptinClose = btnOptinClose;
    this.btnStartTrial = btnStartTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOptinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.screen_optin, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static ScreenOptinBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id then holds the id that failed to
    // resolve.
    missingId: {
      id = R.id.btnOptinClose;
      ImageView btnOptinClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOptinClose == null) {
        break missingId;
      }

      id = R.id.btnStartTrial;
      Button btnStartTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ScreenOptinBinding((ConstraintLayout) rootView, btnOptinClose, btnStartTrial);
    }
    // If btnOptinClose is missing, the message names it even when btnStartTrial is missing too,
    // because the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
