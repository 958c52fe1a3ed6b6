/*
 * Supplies Moshi to Dagger. Both get() and the static provideMoshi build it through
 * MoshiAdapterModule, and each call makes a new instance with no caching here.
 */
package com.anchorfree.architecture.data;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the static MoshiAdapterModule.provideMoshi; the factory holds no state.
 */
@DaggerGenerated
public final class MoshiAdapterModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiAdapterModule_ProvideMoshiFactory create() {
    // All callers get one shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // Throws instead of passing on a null that the module method returns.
    return Preconditions.checkNotNullFromProvides(MoshiAdapterModule.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final MoshiAdapterModule_ProvideMoshiFactory INSTANCE = new MoshiAdapterModule_ProvideMoshiFactory();
  }
}
