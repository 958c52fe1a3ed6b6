/*
 * Declares a Hilt entry point installed in the FragmentComponent; its one method lets that
 * component fill the injected members of an AppLaunchView.
 */
package com.anchorfree.vpnintouch.screens.launch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AppLaunchView.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppLaunchView_GeneratedInjector {
  void injectAppLaunchView(AppLaunchView appLaunchView);
}
