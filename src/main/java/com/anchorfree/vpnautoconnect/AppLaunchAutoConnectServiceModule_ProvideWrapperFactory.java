/*
 * Dagger factory for AutoConnectAppLaunchServiceWrapper, whose module method takes no
 * dependencies. The factory has no state, so create() returns one shared instance kept in a nested
 * holder class. get() forwards to the null-checked static provider.
 */
package com.anchorfree.vpnautoconnect;

import com.anchorfree.architecture.service.AutoConnectAppLaunchServiceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppLaunchAutoConnectServiceModule_ProvideWrapperFactory implements Factory<AutoConnectAppLaunchServiceWrapper> {
  @Override
  public AutoConnectAppLaunchServiceWrapper get() {
    return provideWrapper();
  }

  public static AppLaunchAutoConnectServiceModule_ProvideWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoConnectAppLaunchServiceWrapper provideWrapper() {
    return Preconditions.checkNotNullFromProvides(AppLaunchAutoConnectServiceModule.provideWrapper());
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so every caller gets
   * the same factory without explicit locking.
   */
  public static final class InstanceHolder {
    private static final AppLaunchAutoConnectServiceModule_ProvideWrapperFactory INSTANCE = new AppLaunchAutoConnectServiceModule_ProvideWrapperFactory();

    private InstanceHolder() {
    }
  }
}
