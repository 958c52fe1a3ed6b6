/*
 * Declares a Hilt entry point installed in the FragmentComponent, whose one method lets that
 * component fill the injected members of a ProfileView.
 */
package com.anchorfree.vpnintouch.screens.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfileView.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileView_GeneratedInjector {
  void injectProfileView(ProfileView profileView);
}
