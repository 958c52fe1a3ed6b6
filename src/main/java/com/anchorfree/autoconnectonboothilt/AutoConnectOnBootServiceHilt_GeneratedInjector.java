/*
 * Declares the injection method the service component must implement.
 * Hilt_AutoConnectOnBootServiceHilt casts its component to this interface and calls it once to
 * fill the service's fields.
 */
package com.anchorfree.autoconnectonboothilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point to support injection in {@link AutoConnectOnBootServiceHilt}.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = AutoConnectOnBootServiceHilt.class)
public interface AutoConnectOnBootServiceHilt_GeneratedInjector {
  void injectAutoConnectOnBootServiceHilt(AutoConnectOnBootServiceHilt autoConnectOnBootServiceHilt);
}
