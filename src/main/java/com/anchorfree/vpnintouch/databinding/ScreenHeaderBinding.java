/*
 * Gives typed access to the header layout: the root frame plus the profile email, name and photo
 * views. inflate creates the layout without attaching it to the parent, adds it only when asked,
 * and then defers to bind. bind takes the root as the frame and requires the three profile views
 * to be present, failing on the first one that is missing.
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

public final class ScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; the whole header root serves as this frame.
   */
  @NonNull
  public final FrameLayout navAuth;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView profilePhoto;

  private ScreenHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout navAuth,
      @NonNull TextView profileEmail, @NonNull TextView profileName,
      @NonNull ImageView profilePhoto) {
    this.rootView = rootView;
    this.navAuth = navAuth;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.profilePhoto = profilePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHeaderBinding bind(@NonNull View rootView) {
    // Taken from the root by a cast before the labelled block, so it is never null-checked. A root
    // that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout navAuth = (FrameLayout) rootView;

    int id;
    // The checks run in the order email, name, then photo. A break leaves id set to the first of
    // these that is missing.
    missingId: {
      id = R.id.profileEmail;
      TextView profileEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      return new ScreenHeaderBinding((FrameLayout) rootView, navAuth, profileEmail, profileName,
          profilePhoto);
    }
    // Converts that id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
