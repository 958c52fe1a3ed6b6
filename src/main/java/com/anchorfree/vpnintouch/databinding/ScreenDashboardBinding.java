/*
 * Wraps the dashboard screen layout so callers get typed references to its buttons, status
 * switcher, progress bar, texts and the nested traffic section instead of looking views up by id.
 * The class is only built through the static methods: either inflate creates the layout and hands
 * its root to bind, or bind is called on a root that already exists. bind checks every required
 * view in a fixed order and stops at the first one it cannot find, reporting that id. After that,
 * fields never change, and every field refers to a view in the tree under getRoot.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;
import com.anchorfree.widgets.RippleBackground;

public final class ScreenDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnUpgradeAccount;

  @NonNull
  public final FrameLayout connectVpnBtn;

  @NonNull
  public final RippleBackground connectVpnBtnRipple;

  @NonNull
  public final TextSwitcher connectionStatus;

  /**
   * Holds a binding object for the traffic section, not the container view itself, so the
   * section's views are reached through this object's fields.
   */
  @NonNull
  public final LayoutTrafficBinding controlsContainer;

  /**
   * The same object as rootView; bind assigns it from the root and does not look it up among the
   * children.
   */
  @NonNull
  public final ConstraintLayout dashboardLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconComplete;

  @NonNull
  public final TextView noNetworkMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView titleAvailableTraffic;

  @NonNull
  public final TextView titleConnect;

  private ScreenDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnCancel,
      @NonNull FrameLayout btnUpgradeAccount, @NonNull FrameLayout connectVpnBtn,
      @NonNull RippleBackground connectVpnBtnRipple, @NonNull TextSwitcher connectionStatus,
      @NonNull LayoutTrafficBinding controlsContainer, @NonNull ConstraintLayout dashboardLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView iconComplete,
      @NonNull TextView noNetworkMessage, @NonNull ProgressBar progressBar,
      @NonNull TextView termsText, @NonNull TextView titleAvailableTraffic,
      @NonNull TextView titleConnect) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpgradeAccount = btnUpgradeAccount;
    this.connectVpnBtn = connectVpnBtn;
    this.connectVpnBtnRipple = connectVpnBtnRipple;
    this.connectionStatus = connectionStatus;
    this.controlsContainer = controlsContainer;
    this.dashboardLayout = dashboardLayout;
    this.frameLayout = frameLayout;
    this.iconComplete = iconComplete;
    this.noNetworkMessage = noNetworkMessage;
    this.progressBar = progressBar;
    this.termsText = termsText;
    this.titleAvailableTraffic = titleAvailableTraffic;
    this.titleConnect = titleConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the returned root is not attached to anything and the caller
   * decides where to add it.
   */
  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false so the inflater can build the root's
    // layout params from the parent. The inflater then returns the layout's own root rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.screen_dashboard, parent, false);
    // Callers that pass true must also pass a non-null parent, because the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up by id under rootView and cast to its field type. A view that
   * has the right id but the wrong class fails the cast with a ClassCastException, and a root that
   * is not a ConstraintLayout fails the same way.
   */
  @NonNull
  public static ScreenDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block. id still holds the value assigned just
    // before that lookup. For example, if btnCancel is found but btnUpgradeAccount is not, id
    // equals R.id.btnUpgradeAccount when the code after the block runs.
    missingId: {
      id = R.id.btnCancel;
      FrameLayout btnCancel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpgradeAccount;
      FrameLayout btnUpgradeAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeAccount == null) {
        break missingId;
      }

      id = R.id.connectVpnBtn;
      FrameLayout connectVpnBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (connectVpnBtn == null) {
        break missingId;
      }

      id = R.id.connectVpnBtnRipple;
      RippleBackground connectVpnBtnRipple =
          (RippleBackground) ViewBindings.findChildViewById(rootView, id);
      if (connectVpnBtnRipple == null) {
        break missingId;
      }

      id = R.id.connectionStatus;
      TextSwitcher connectionStatus = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.controlsContainer;
      // This lookup stays an untyped View because it is only handed on to the traffic section's
      // own bind method.
      View controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the traffic section is bound even if
      // a later view turns out to be missing.
      LayoutTrafficBinding binding_controlsContainer = LayoutTrafficBinding.bind(controlsContainer);

      ConstraintLayout dashboardLayout = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iconComplete;
      ImageView iconComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconComplete == null) {
        break missingId;
      }

      id = R.id.noNetworkMessage;
      TextView noNetworkMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noNetworkMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.titleAvailableTraffic;
      TextView titleAvailableTraffic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleAvailableTraffic == null) {
        break missingId;
      }

      id = R.id.titleConnect;
      TextView titleConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleConnect == null) {
        break missingId;
      }

      // This point is reached only after all the lookups have passed their checks, so the
      // constructor never gets a null view.
      return new ScreenDashboardBinding((ConstraintLayout) rootView, btnCancel, btnUpgradeAccount,
          connectVpnBtn, connectVpnBtnRipple, connectionStatus, binding_controlsContainer,
          dashboardLayout, frameLayout, iconComplete, noNetworkMessage, progressBar, termsText,
          titleAvailableTraffic, titleConnect);
    }
    // getResourceName turns the failing id into its full resource name, which is the package, type
    // and entry name, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than a partial binding being returned, so every @NonNull field
    // of a returned instance really is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
