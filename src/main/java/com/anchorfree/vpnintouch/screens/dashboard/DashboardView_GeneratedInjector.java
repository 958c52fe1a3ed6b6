/*
 * Hilt entry point in the fragment component through which that component injects the fields of a
 * DashboardView.
 */
package com.anchorfree.vpnintouch.screens.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardView.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardView_GeneratedInjector {
  void injectDashboardView(DashboardView dashboardView);
}
