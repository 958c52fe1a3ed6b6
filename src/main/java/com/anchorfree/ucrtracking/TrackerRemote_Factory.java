/*
 * Builds TrackerRemote from an Android Context. get() asks contextProvider for a Context on every
 * call and passes it to newInstance().
 */
package com.anchorfree.ucrtracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackerRemote_Factory implements Factory<TrackerRemote> {
  private final Provider<Context> contextProvider;

  public TrackerRemote_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackerRemote get() {
    return newInstance(contextProvider.get());
  }

  public static TrackerRemote_Factory create(Provider<Context> contextProvider) {
    return new TrackerRemote_Factory(contextProvider);
  }

  /**
   * Direct constructor call, usable without a provider when a Context is already available.
   */
  public static TrackerRemote newInstance(Context context) {
    return new TrackerRemote(context);
  }
}
