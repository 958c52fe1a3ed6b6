/*
 * Declares a Hilt entry point installed in the FragmentComponent; its one method lets that
 * component fill the injected members of a LocationsView.
 */
package com.anchorfree.vpnintouch.screens.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LocationsView.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationsView_GeneratedInjector {
  void injectLocationsView(LocationsView locationsView);
}
