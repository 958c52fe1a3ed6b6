/*
 * Binds the locations screen layout: a city-level selection view, a progress bar, a retry text,
 * and a toolbar with its title, all under a ConstraintLayout root. inflate uses the optional
 * parent only for layout params, attaches the result when requested, and passes the root to bind.
 * bind looks each child up in order, takes the root itself as locationsScreen, and throws on the
 * first missing id.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.citylevelselect.CityLevelSelectView;
import com.anchorfree.vpnintouch.R;

public final class ScreenLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CityLevelSelectView citySelectView;

  /**
   * The same object as rootView; bind assigns it from the root and does not search the children
   * for it.
   */
  @NonNull
  public final ConstraintLayout locationsScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so instances come only from bind after all the required views have
   * been found.
   */
  private ScreenLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CityLevelSelectView citySelectView, @NonNull ConstraintLayout locationsScreen,
      @NonNull ProgressBar progressBar, @NonNull TextView retryBtn, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.citySelectView = citySelectView;
    this.locationsScreen = locationsScreen;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // citySelectView is checked first, so a layout without it fails before any other lookup
      // runs.
      id = R.id.citySelectView;
      CityLevelSelectView citySelectView =
          (CityLevelSelectView) ViewBindings.findChildViewById(rootView, id);
      if (citySelectView == null) {
        break missingId;
      }

      // This cast runs only after citySelectView has been found, because an earlier break skips
      // it.
      ConstraintLayout locationsScreen = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      TextView retryBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This screen uses the camel-case id toolbarTitle, unlike the underscored toolbar_title used
      // by the help and home layouts. The layout has to use this exact id.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ScreenLocationsBinding((ConstraintLayout) rootView, citySelectView,
          locationsScreen, progressBar, retryBtn, toolbar, toolbarTitle);
    }
    // id holds the id of the failed lookup, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
