/*
 * Builds CrashlyticsHydraLogDelegate objects around a FirebaseCrashlytics instance supplied by a
 * provider. get resolves the provider and forwards to newInstance, which callers can also use
 * directly when they already hold a FirebaseCrashlytics.
 */
package com.anchorfree.crashlyticslogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashlyticsHydraLogDelegate_Factory implements Factory<CrashlyticsHydraLogDelegate> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public CrashlyticsHydraLogDelegate_Factory(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashlyticsHydraLogDelegate get() {
    // Every call constructs a new delegate, though the FirebaseCrashlytics it wraps may be one
    // shared instance.
    return newInstance(crashlyticsProvider.get());
  }

  public static CrashlyticsHydraLogDelegate_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CrashlyticsHydraLogDelegate_Factory(crashlyticsProvider);
  }

  public static CrashlyticsHydraLogDelegate newInstance(FirebaseCrashlytics crashlytics) {
    return new CrashlyticsHydraLogDelegate(crashlytics);
  }
}
