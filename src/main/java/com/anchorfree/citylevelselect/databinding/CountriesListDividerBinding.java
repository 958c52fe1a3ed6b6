/*
 * Wraps the root of the countries_list_divider layout, which is itself the divider, so
 * headerDivider and rootView hold the same object. inflate builds the view without attaching it,
 * adds it to parent when asked, and bind creates the wrapper.
 */
package com.anchorfree.citylevelselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anchorfree.citylevelselect.R;

public final class CountriesListDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View headerDivider;

  private CountriesListDividerBinding(@NonNull View rootView, @NonNull View headerDivider) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_list_divider, parent, false);
    // parent must be non-null when attachToParent is true; inflating with false and adding
    // afterwards keeps the inflated view, not the parent, as the root passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesListDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View headerDivider = rootView;

    return new CountriesListDividerBinding((View) rootView, headerDivider);
  }
}
