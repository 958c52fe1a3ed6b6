/*
 * Hilt entry point in the fragment component through which that component injects the fields of a
 * BarChartView.
 */
package com.anchorfree.vpnintouch.screens.barchart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarChartView.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BarChartView_GeneratedInjector {
  void injectBarChartView(BarChartView barChartView);
}
