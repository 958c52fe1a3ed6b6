/*
 * Hilt entry point installed in the fragment component; the component implements injectWelcomeView
 * to fill the injected fields of a WelcomeView.
 */
package com.anchorfree.vpnintouch.screens.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeView.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeView_GeneratedInjector {
  void injectWelcomeView(WelcomeView welcomeView);
}
