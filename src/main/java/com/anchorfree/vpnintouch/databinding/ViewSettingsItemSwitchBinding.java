/*
 * Binds the view_settings_item_switch layout, a ConstraintLayout root holding a title text, a
 * description text and a SwitchCompat. inflate builds the tree and hands it to bind. bind checks
 * the description, the switch and the title in that order and throws NullPointerException naming
 * the first one that is absent. Otherwise it returns a binding with all three views set.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

public final class ViewSettingsItemSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDescriptionSwitch;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final AppCompatTextView itemTitleSwitch;

  private ViewSettingsItemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDescriptionSwitch, @NonNull SwitchCompat itemSwitch,
      @NonNull AppCompatTextView itemTitleSwitch) {
    this.rootView = rootView;
    this.itemDescriptionSwitch = itemDescriptionSwitch;
    this.itemSwitch = itemSwitch;
    this.itemTitleSwitch = itemTitleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent means no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only here, by hand. attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_settings_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsItemSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. Example: if the switch and the title are
    // both missing, id stops at R.id.itemSwitch because it is checked first.
    missingId: {
      id = R.id.itemDescriptionSwitch;
      AppCompatTextView itemDescriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionSwitch == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.itemTitleSwitch;
      AppCompatTextView itemTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSwitch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ViewSettingsItemSwitchBinding((ConstraintLayout) rootView, itemDescriptionSwitch,
          itemSwitch, itemTitleSwitch);
    }
    // getResourceName turns the numeric id back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
