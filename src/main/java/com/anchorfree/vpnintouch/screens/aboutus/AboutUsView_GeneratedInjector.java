/*
 * Hilt entry point, installed in the fragment component, through which that component injects an
 * AboutUsView's fields.
 */
package com.anchorfree.vpnintouch.screens.aboutus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutUsView.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutUsView_GeneratedInjector {
  void injectAboutUsView(AboutUsView aboutUsView);
}
