/*
 * Binds the home screen, whose root is a drawer layout holding the navigation drawer, a toolbar
 * with a title, a country selector and a custom-view slot, plus a Conductor container. inflate
 * creates the layout from the optional parent without attaching it, then calls bind, and attaches
 * the root only when asked. bind checks the required children one by one and stops at the first
 * missing id. The root does double duty as both rootView and drawerLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.navigation.NavigationView;

public final class ScreenHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Conductor's ChangeHandlerFrameLayout, which is the container where screen content is shown.
   * Any other view class under this id fails the cast in bind.
   */
  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  @NonNull
  public final ImageView countrySelector;

  /**
   * Points to the same DrawerLayout as rootView, which getRoot also returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarCustomViewContainer;

  @NonNull
  public final TextView toolbarTitle;

  private ScreenHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ChangeHandlerFrameLayout controllerContainer, @NonNull ImageView countrySelector,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarCustomViewContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.controllerContainer = controllerContainer;
    this.countrySelector = countrySelector;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbar = toolbar;
    this.toolbarCustomViewContainer = toolbarCustomViewContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHomeBinding bind(@NonNull View rootView) {
    // id keeps the most recently assigned value, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.controllerContainer;
      ChangeHandlerFrameLayout controllerContainer =
          (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      // The underscored id country_selector maps to the field countrySelector. Layout edits must
      // keep the underscored id.
      id = R.id.country_selector;
      ImageView countrySelector = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      // Assigned by a cast of the root with no null check. This happens only after the first two
      // lookups have succeeded, because a break skips it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navView;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The field name does not match the resource id name here either: the lookup uses
      // toolbar_custom_view_container.
      id = R.id.toolbar_custom_view_container;
      FrameLayout toolbarCustomViewContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same root object goes into both rootView and drawerLayout.
      return new ScreenHomeBinding((DrawerLayout) rootView, controllerContainer, countrySelector,
          drawerLayout, navView, toolbar, toolbarCustomViewContainer, toolbarTitle);
    }
    // The failing id is turned into its resource name, and a NullPointerException carrying that
    // name is thrown instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
