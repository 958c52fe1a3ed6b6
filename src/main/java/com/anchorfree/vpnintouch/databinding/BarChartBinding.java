/*
 * Binds the bar_chart layout, a LinearLayout that holds two BarChart views found by id. It follows
 * the same path as the other bindings: inflate builds the views, then bind checks both charts
 * before it builds the instance.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;
import com.github.mikephil.charting.charts.BarChart;

public final class BarChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartRx;

  @NonNull
  public final BarChart chartTx;

  private BarChartBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartRx,
      @NonNull BarChart chartTx) {
    this.rootView = rootView;
    this.chartRx = chartRx;
    this.chartTx = chartTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward. This keeps the parent's layout
    // parameters and makes the inflater return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarChartBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // chartRx is looked up before chartTx, so when both are missing the exception names chartRx.
    missingId: {
      id = R.id.chartRx;
      BarChart chartRx = ViewBindings.findChildViewById(rootView, id);
      if (chartRx == null) {
        break missingId;
      }

      id = R.id.chartTx;
      BarChart chartTx = ViewBindings.findChildViewById(rootView, id);
      if (chartTx == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new BarChartBinding((LinearLayout) rootView, chartRx, chartTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
