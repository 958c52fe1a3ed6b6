/*
 * Turns the screen_login layout into a holder of typed view references. inflate(inflater) calls
 * inflate(inflater, null, false), which inflates the layout and hands the root to bind. bind looks
 * up the six required children in a fixed order and builds an instance only when it finds each
 * one; otherwise it throws. A built instance never changes, because its fields are final and are
 * set only by the private constructor.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

/**
 * Holds the views of R.layout.screen_login. getRoot() returns the ConstraintLayout, and every public field is a
 * required child of it.
 */
public final class ScreenLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button loginFb;

  @NonNull
  public final Button loginGplus;

  @NonNull
  public final Button loginMail;

  @NonNull
  public final Button loginTwitter;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ScreenLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull Button loginFb,
      @NonNull Button loginGplus,
      @NonNull Button loginMail,
      @NonNull Button loginTwitter,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.loginFb = loginFb;
    this.loginGplus = loginGplus;
    this.loginMail = loginMail;
    this.loginTwitter = loginTwitter;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the view will be attached. The parent only
    // supplies layout params here; the view is added by hand below.
    View root = inflater.inflate(R.layout.screen_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static ScreenLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block at the first missing view. id still holds that view's id,
    // and the code after the block turns it into the message.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loginFb;
      Button loginFb = ViewBindings.findChildViewById(rootView, id);
      if (loginFb == null) {
        break missingId;
      }

      id = R.id.loginGplus;
      Button loginGplus = ViewBindings.findChildViewById(rootView, id);
      if (loginGplus == null) {
        break missingId;
      }

      id = R.id.loginMail;
      Button loginMail = ViewBindings.findChildViewById(rootView, id);
      if (loginMail == null) {
        break missingId;
      }

      id = R.id.loginTwitter;
      Button loginTwitter = ViewBindings.findChildViewById(rootView, id);
      if (loginTwitter == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ScreenLoginBinding((ConstraintLayout) rootView, btnClose, loginFb, loginGplus, loginMail, loginTwitter, progress);
    }
    // getResourceName gives the package:type/entry form. A layout lacking both loginMail and
    // progress reports only loginMail, because that id is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
