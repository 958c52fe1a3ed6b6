/*
 * Binds the layout_traffic layout, whose root is a ContentScalableLayout, to twelve child views of
 * FrameLayout, Guideline and TextView types. inflate builds the view tree and passes it to bind.
 * bind looks up the children one at a time and either returns a complete binding or throws, naming
 * the first id it could not find. Fields are public and final, so callers read the views directly
 * and cannot replace them.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;
import com.anchorfree.widgets.ContentScalableLayout;

public final class LayoutTrafficBinding implements ViewBinding {
  @NonNull
  private final ContentScalableLayout rootView;

  /**
   * Exposed as a plain FrameLayout; this binding adds no content to it.
   */
  @NonNull
  public final FrameLayout barChartControllerContainer;

  @NonNull
  public final FrameLayout disconnectVpnBtn;

  /**
   * The four Guideline fields are exposed as found; this class neither reads nor moves their
   * positions.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView incoming;

  @NonNull
  public final TextView outgoing;

  @NonNull
  public final TextView timer;

  @NonNull
  public final FrameLayout timerContainer;

  @NonNull
  public final TextView titleRx;

  @NonNull
  public final TextView titleTx;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private LayoutTrafficBinding(@NonNull ContentScalableLayout rootView,
      @NonNull FrameLayout barChartControllerContainer, @NonNull FrameLayout disconnectVpnBtn,
      @NonNull Guideline guideline, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull TextView incoming, @NonNull TextView outgoing,
      @NonNull TextView timer, @NonNull FrameLayout timerContainer, @NonNull TextView titleRx,
      @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.barChartControllerContainer = barChartControllerContainer;
    this.disconnectVpnBtn = disconnectVpnBtn;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.incoming = incoming;
    this.outgoing = outgoing;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.titleRx = titleRx;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public ContentScalableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the layout's own
    // ContentScalableLayout, which bind needs for its cast. Attaching here would return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in a fixed order, barChartControllerContainer first and titleTx last, and stop
    // at the first null. Once one view is missing, the later views are not searched.
    missingId: {
      id = R.id.barChartControllerContainer;
      FrameLayout barChartControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (barChartControllerContainer == null) {
        break missingId;
      }

      id = R.id.disconnectVpnBtn;
      FrameLayout disconnectVpnBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectVpnBtn == null) {
        break missingId;
      }

      // Guidelines are views in the hierarchy like any other, so a layout that drops one also
      // makes this bind fail.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.incoming;
      TextView incoming = ViewBindings.findChildViewById(rootView, id);
      if (incoming == null) {
        break missingId;
      }

      id = R.id.outgoing;
      TextView outgoing = ViewBindings.findChildViewById(rootView, id);
      if (outgoing == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerContainer;
      FrameLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.titleRx;
      TextView titleRx = ViewBindings.findChildViewById(rootView, id);
      if (titleRx == null) {
        break missingId;
      }

      // Worked case: if every view except titleTx is found, the eleven earlier checks pass, id is
      // left as R.id.titleTx, and the block breaks to the error path.
      id = R.id.titleTx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // Every argument here is non-null. The only failure left is a ClassCastException if rootView
      // is not a ContentScalableLayout.
      return new LayoutTrafficBinding((ContentScalableLayout) rootView, barChartControllerContainer,
          disconnectVpnBtn, guideline, guideline3, guideline4, guideline5, incoming, outgoing,
          timer, timerContainer, titleRx, titleTx);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // It can itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
