/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects the fields of a HomeView.
 */
package com.anchorfree.vpnintouch.screens.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeView.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeView_GeneratedInjector {
  void injectHomeView(HomeView homeView);
}
