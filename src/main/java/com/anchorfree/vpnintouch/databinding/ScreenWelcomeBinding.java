/*
 * Binds the screen_welcome layout to typed fields: a close ImageView, a TextSwitcher next button,
 * a CircleIndicator2, a RecyclerView pager and the RelativeLayout root. inflate builds the layout
 * and then delegates to bind. bind checks four child ids in order and fails on the first absent
 * one. welcomeRoot is not looked up but taken from the root view itself, so welcomeRoot and
 * getRoot return the same object.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ScreenWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextSwitcher btnNext;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RecyclerView welcomePager;

  @NonNull
  public final RelativeLayout welcomeRoot;

  private ScreenWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextSwitcher btnNext, @NonNull CircleIndicator2 indicator,
      @NonNull RecyclerView welcomePager, @NonNull RelativeLayout welcomeRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.welcomePager = welcomePager;
    this.welcomeRoot = welcomeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.screen_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Only four ids are checked here. A missing btnClose, btnNext, indicator or welcomePager
    // breaks out with id still holding that view's id.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextSwitcher btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.welcomePager;
      RecyclerView welcomePager = ViewBindings.findChildViewById(rootView, id);
      if (welcomePager == null) {
        break missingId;
      }

      // The root layout itself is the welcomeRoot view.
      RelativeLayout welcomeRoot = (RelativeLayout) rootView;

      // Both arguments are the same RelativeLayout instance; a root of another type has already
      // thrown ClassCastException at the cast above.
      return new ScreenWelcomeBinding((RelativeLayout) rootView, btnClose, btnNext, indicator,
          welcomePager, welcomeRoot);
    }
    // Example: with btnClose and btnNext present but indicator missing, id is R.id.indicator and
    // the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
