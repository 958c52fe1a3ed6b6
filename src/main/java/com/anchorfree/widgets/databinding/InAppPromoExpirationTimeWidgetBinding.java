/*
 * Binds the in_app_promo_expiration_time_widget layout, whose three counters for days, hours and
 * minutes are each wrapped in an InAppPromoCounterItemBinding. Unlike the other bindings, inflate
 * attaches the layout straight into the required parent and then binds the parent, so getRoot
 * returns that parent view. bind finds each counter container by id and immediately binds its
 * inner views, in the order days, hours, minutes.
 */
package com.anchorfree.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.widgets.R;

public final class InAppPromoExpirationTimeWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InAppPromoCounterItemBinding daysRoot;

  @NonNull
  public final InAppPromoCounterItemBinding hoursRoot;

  @NonNull
  public final InAppPromoCounterItemBinding minutesRoot;

  private InAppPromoExpirationTimeWidgetBinding(@NonNull View rootView,
      @NonNull InAppPromoCounterItemBinding daysRoot,
      @NonNull InAppPromoCounterItemBinding hoursRoot,
      @NonNull InAppPromoCounterItemBinding minutesRoot) {
    this.rootView = rootView;
    this.daysRoot = daysRoot;
    this.hoursRoot = hoursRoot;
    this.minutesRoot = minutesRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPromoExpirationTimeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be omitted because the inflated content is added to it and the lookups search
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.in_app_promo_expiration_time_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static InAppPromoExpirationTimeWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.daysRoot;
      View daysRoot = ViewBindings.findChildViewById(rootView, id);
      if (daysRoot == null) {
        break missingId;
      }
      // A missing view inside a counter throws from InAppPromoCounterItemBinding.bind with that
      // inner id, before the hours and minutes counters are checked.
      InAppPromoCounterItemBinding binding_daysRoot = InAppPromoCounterItemBinding.bind(daysRoot);

      id = R.id.hoursRoot;
      View hoursRoot = ViewBindings.findChildViewById(rootView, id);
      if (hoursRoot == null) {
        break missingId;
      }
      InAppPromoCounterItemBinding binding_hoursRoot = InAppPromoCounterItemBinding.bind(hoursRoot);

      id = R.id.minutesRoot;
      View minutesRoot = ViewBindings.findChildViewById(rootView, id);
      if (minutesRoot == null) {
        break missingId;
      }
      InAppPromoCounterItemBinding binding_minutesRoot = InAppPromoCounterItemBinding.bind(minutesRoot);

      return new InAppPromoExpirationTimeWidgetBinding(rootView, binding_daysRoot, binding_hoursRoot, binding_minutesRoot);
    }
    // Reached only after a break; id holds the counter container that was absent, for example
    // R.id.hoursRoot when days exists but hours does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
