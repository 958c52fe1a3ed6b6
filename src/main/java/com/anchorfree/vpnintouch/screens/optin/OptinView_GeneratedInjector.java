/*
 * Declares a Hilt entry point installed in the FragmentComponent, whose one method lets that
 * component fill the injected members of an OptinView.
 */
package com.anchorfree.vpnintouch.screens.optin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OptinView.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OptinView_GeneratedInjector {
  void injectOptinView(OptinView optinView);
}
