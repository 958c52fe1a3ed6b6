/*
 * View binding for the plain dialog layout. inflate creates the view tree, and bind looks up each
 * required child by id and keeps it in a final field. The root FrameLayout is both rootView and
 * dialogBackground. Binding stops at the first missing view and names it in the error, checking in
 * this order: negative, neutral and positive buttons, then the text, then the title.
 */
package com.anchorfree.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.conductor.R;

/**
 * Holds the views of R.layout.layout_dialog. The root is the dimmed background (dialogBackground)
 * that fills the screen behind the dialog's card.
 */
public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogBackground;

  @NonNull
  public final TextView dialogCtaNegative;

  @NonNull
  public final TextView dialogCtaNeutral;

  @NonNull
  public final TextView dialogCtaPositive;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogBackground,
      @NonNull TextView dialogCtaNegative, @NonNull TextView dialogCtaNeutral,
      @NonNull TextView dialogCtaPositive, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogCtaNegative = dialogCtaNegative;
    this.dialogCtaNeutral = dialogCtaNeutral;
    this.dialogCtaPositive = dialogCtaPositive;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object as dialogBackground.
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout root rather than the parent,
    // which bind needs; the root is added separately below.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Labeled block: any failed lookup breaks out to the error path with id still holding that
    // view's id.
    missingId: {
      // The root is cast directly, so a root that is not a FrameLayout throws ClassCastException.
      FrameLayout dialogBackground = (FrameLayout) rootView;

      id = R.id.dialogCtaNegative;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id.
      TextView dialogCtaNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogCtaNegative == null) {
        break missingId;
      }

      id = R.id.dialogCtaNeutral;
      TextView dialogCtaNeutral = ViewBindings.findChildViewById(rootView, id);
      if (dialogCtaNeutral == null) {
        break missingId;
      }

      id = R.id.dialogCtaPositive;
      TextView dialogCtaPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogCtaPositive == null) {
        break missingId;
      }

      id = R.id.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups have found their views.
      return new LayoutDialogBinding((FrameLayout) rootView, dialogBackground, dialogCtaNegative,
          dialogCtaNeutral, dialogCtaPositive, dialogText, dialogTitle);
    }
    // getResourceName turns the int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
