/*
 * Turns the screen_profile layout into a holder of six typed views: the auth method and name
 * texts, the photo, the logout button, a progress bar and an appcompat Toolbar. Both inflate
 * overloads funnel into bind, which resolves each id in declaration order. Only if all six resolve
 * does bind call the private constructor. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

/**
 * Holds the views of R.layout.screen_profile. getRoot() returns the ConstraintLayout, and every public field is a
 * required child of it.
 */
public final class ScreenProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authMethod;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor: bind is the single entry point, so every field is non-null once an
   * instance exists.
   */
  private ScreenProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authMethod,
      @NonNull Button btnLogout,
      @NonNull TextView profileName,
      @NonNull ImageView profilePhoto,
      @NonNull ProgressBar progress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.authMethod = authMethod;
    this.btnLogout = btnLogout;
    this.profileName = profileName;
    this.profilePhoto = profilePhoto;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies layout params; the view is attached by
    // hand if requested.
    View root = inflater.inflate(R.layout.screen_profile, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static ScreenProfileBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id keeps the value of the lookup that returned null, and the code after the
    // block uses it for the message.
    missingId: {
      id = R.id.authMethod;
      TextView authMethod = ViewBindings.findChildViewById(rootView, id);
      if (authMethod == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type is androidx.appcompat's. If a view with this id has another type, the
      // assignment fails with ClassCastException rather than landing on the missing-view path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScreenProfileBinding((ConstraintLayout) rootView, authMethod, btnLogout, profileName, profilePhoto, progress, toolbar);
    }
    // Example: a layout missing profilePhoto and toolbar reports profilePhoto, the earlier of the
    // two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
