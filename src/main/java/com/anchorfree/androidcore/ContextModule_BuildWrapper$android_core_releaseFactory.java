/*
 * Dagger factory that yields the BuildWrapper from ContextModule, a new instance on each get().
 */
package com.anchorfree.androidcore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the static ContextModule.buildWrapper; the factory holds no state.
 */
@DaggerGenerated
public final class ContextModule_BuildWrapper$android_core_releaseFactory implements Factory<BuildWrapper> {
  @Override
  public BuildWrapper get() {
    return buildWrapper$android_core_release();
  }

  public static ContextModule_BuildWrapper$android_core_releaseFactory create() {
    // The factory holds no state, so the InstanceHolder class creates one shared instance on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static BuildWrapper buildWrapper$android_core_release() {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(ContextModule.buildWrapper$android_core_release());
  }

  private static final class InstanceHolder {
    private static final ContextModule_BuildWrapper$android_core_releaseFactory INSTANCE = new ContextModule_BuildWrapper$android_core_releaseFactory();
  }
}
