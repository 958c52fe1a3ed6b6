/*
 * Creates CrashlyticsTree objects wrapping a FirebaseCrashlytics that is resolved from its
 * provider on each get call. create and the constructor do the same wiring, and newInstance skips
 * the provider when an instance is already at hand.
 */
package com.anchorfree.crashlyticslogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashlyticsTree_Factory implements Factory<CrashlyticsTree> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public CrashlyticsTree_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashlyticsTree get() {
    // Every call returns a new tree, so any single-instance guarantee must come from the code that
    // holds this factory.
    return newInstance(crashlyticsProvider.get());
  }

  public static CrashlyticsTree_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CrashlyticsTree_Factory(crashlyticsProvider);
  }

  public static CrashlyticsTree newInstance(FirebaseCrashlytics crashlytics) {
    return new CrashlyticsTree(crashlytics);
  }
}
