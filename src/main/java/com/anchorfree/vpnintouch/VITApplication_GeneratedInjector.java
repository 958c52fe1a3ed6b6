package com.anchorfree.vpnintouch;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VITApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface VITApplication_GeneratedInjector {
  /**
   * Called by the singleton component to fill the injected fields of the application.
   */
  void injectVITApplication(VITApplication vITApplication);
}
