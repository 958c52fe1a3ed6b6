/*
 * Dagger factory for the default ServerLocation. get() goes through provideDefaultLocation, which
 * fails when the module returns null. create() hands out one shared instance, since the factory
 * holds no state.
 */
package com.anchorfree.serverlocationrepository;

import com.anchorfree.architecture.data.ServerLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the static OptimalVirtualLocationModule.provideDefaultLocation.
 */
@DaggerGenerated
public final class OptimalVirtualLocationModule_ProvideDefaultLocationFactory implements Factory<ServerLocation> {
  @Override
  public ServerLocation get() {
    return provideDefaultLocation();
  }

  public static OptimalVirtualLocationModule_ProvideDefaultLocationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerLocation provideDefaultLocation() {
    return Preconditions.checkNotNullFromProvides(OptimalVirtualLocationModule.provideDefaultLocation());
  }

  /**
   * The holder loads on first use of create(), so the single instance is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final OptimalVirtualLocationModule_ProvideDefaultLocationFactory INSTANCE = new OptimalVirtualLocationModule_ProvideDefaultLocationFactory();
  }
}
