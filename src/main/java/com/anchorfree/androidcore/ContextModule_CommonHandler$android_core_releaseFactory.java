/*
 * Dagger factory that yields a Handler on the main looper from ContextModule, a new Handler on
 * each get().
 */
package com.anchorfree.androidcore;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the static ContextModule.commonHandler; the factory holds no state.
 */
@DaggerGenerated
public final class ContextModule_CommonHandler$android_core_releaseFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return commonHandler$android_core_release();
  }

  public static ContextModule_CommonHandler$android_core_releaseFactory create() {
    // Stateless, so the holder class builds one shared factory on its first access.
    return InstanceHolder.INSTANCE;
  }

  public static Handler commonHandler$android_core_release() {
    // A null from the provider method raises NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(ContextModule.commonHandler$android_core_release());
  }

  private static final class InstanceHolder {
    private static final ContextModule_CommonHandler$android_core_releaseFactory INSTANCE = new ContextModule_CommonHandler$android_core_releaseFactory();
  }
}
