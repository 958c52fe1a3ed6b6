/*
 * View binding for the dialog layout that shows a list of items. It has a close icon, negative and
 * positive buttons, a title and a RecyclerView, and no neutral button. inflate builds the tree and
 * bind fills each final field by looking up its id. The root FrameLayout serves as both rootView
 * and dialogBackground. Lookups run in this order: close, negative, positive, title, list. The
 * first missing view ends binding with an error that carries its resource name.
 */
package com.anchorfree.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.conductor.R;

/**
 * Holds the views of R.layout.layout_items_dialog. The root is the dimmed background
 * (dialogBackground) that fills the screen behind the dialog's card.
 */
public final class LayoutItemsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogBackground;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogCtaNegative;

  @NonNull
  public final TextView dialogCtaPositive;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so the only way to get an instance is through bind.
   */
  private LayoutItemsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogBackground, @NonNull ImageView dialogClose,
      @NonNull TextView dialogCtaNegative, @NonNull TextView dialogCtaPositive,
      @NonNull TextView dialogTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogClose = dialogClose;
    this.dialogCtaNegative = dialogCtaNegative;
    this.dialogCtaPositive = dialogCtaPositive;
    this.dialogTitle = dialogTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object as dialogBackground.
    return rootView;
  }

  @NonNull
  public static LayoutItemsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; when attachToParent is
    // true, the root is added after inflation.
    View root = inflater.inflate(R.layout.layout_items_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each null lookup breaks out of this block, leaving in id the id of the view that was not
    // found.
    missingId: {
      // The cast fails with ClassCastException if the root view is not a FrameLayout.
      FrameLayout dialogBackground = (FrameLayout) rootView;

      id = R.id.dialogClose;
      // Returns null, rather than throwing, when the root has no descendant with this id.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogCtaNegative;
      TextView dialogCtaNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogCtaNegative == null) {
        break missingId;
      }

      id = R.id.dialogCtaPositive;
      TextView dialogCtaPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogCtaPositive == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The items list must exist too; without it, binding fails like any other missing view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all five required views have been found.
      return new LayoutItemsDialogBinding((FrameLayout) rootView, dialogBackground, dialogClose,
          dialogCtaNegative, dialogCtaPositive, dialogTitle, recyclerView);
    }
    // Builds the error message from the resource name of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
