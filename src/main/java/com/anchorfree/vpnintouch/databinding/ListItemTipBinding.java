/*
 * Binds the views of an expandable tip list row: a title, a message, an arrow icon, an
 * ExpandableLayout from an external library, and three plain View fields for separators and a
 * shadow, all under a FrameLayout root. Inflating the list_item_tip layout and binding are
 * separate steps, so bind also works on a row view obtained elsewhere. bind looks up the seven
 * children one by one and throws a NullPointerException carrying the resource name of the first
 * one missing.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ListItemTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View botSeparator;

  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final TextView message;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topSeparator;

  private ListItemTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull View botSeparator, @NonNull ExpandableLayout expandable, @NonNull TextView message,
      @NonNull View shadow, @NonNull TextView title, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.botSeparator = botSeparator;
    this.expandable = expandable;
    this.message = message;
    this.shadow = shadow;
    this.title = title;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.botSeparator;
      View botSeparator = ViewBindings.findChildViewById(rootView, id);
      if (botSeparator == null) {
        break missingId;
      }

      id = R.id.expandable;
      // The generic lookup takes its type from this variable. If the view with this ID is of
      // another class, this fails with a ClassCastException rather than the missing-view
      // exception.
      ExpandableLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      return new ListItemTipBinding((FrameLayout) rootView, arrow, botSeparator, expandable,
          message, shadow, title, topSeparator);
    }
    // Reached only through a break, when one of the seven lookups returned null. At that point id
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
