/*
 * Binds an about screen whose root is a ScrollView holding a close icon, a logo, a title, a
 * version text and two FrameLayout buttons for the privacy policy and terms. The screen_about_us
 * layout is inflated by either inflate overload and handed to bind, or bind is called on a view
 * the caller already has. bind resolves all six children before constructing anything, so no
 * partial binding exists. The first missing child ends the attempt with a NullPointerException
 * naming its resource.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

public final class ScreenAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, the type that bind casts the passed root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout buttonPrivacyPolicy;

  @NonNull
  public final FrameLayout buttonTerms;

  @NonNull
  public final ImageView logoViewAbout;

  @NonNull
  public final TextView titleViewAbout;

  @NonNull
  public final TextView versionView;

  private ScreenAboutUsBinding(@NonNull ScrollView rootView, @NonNull ImageView btnClose,
      @NonNull FrameLayout buttonPrivacyPolicy, @NonNull FrameLayout buttonTerms,
      @NonNull ImageView logoViewAbout, @NonNull TextView titleViewAbout,
      @NonNull TextView versionView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonTerms = buttonTerms;
    this.logoViewAbout = logoViewAbout;
    this.titleViewAbout = titleViewAbout;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters. The
    // explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID first, then looks it up. Breaking out of this labeled block jumps
    // straight to the error path with that ID.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonPrivacyPolicy;
      FrameLayout buttonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.buttonTerms;
      FrameLayout buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.logoViewAbout;
      ImageView logoViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (logoViewAbout == null) {
        break missingId;
      }

      id = R.id.titleViewAbout;
      TextView titleViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleViewAbout == null) {
        break missingId;
      }

      id = R.id.versionView;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, after all six children have
      // already been found.
      return new ScreenAboutUsBinding((ScrollView) rootView, btnClose, buttonPrivacyPolicy,
          buttonTerms, logoViewAbout, titleViewAbout, versionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a full name of the form package:id/name, so the message shows which ID
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
