/*
 * Supplies FirebaseCrashlytics for injection by calling provideFirebaseCrashlytics on a given
 * CrashlyticsModule object, passing a FirebaseApp taken from a provider. The factory holds the
 * module object itself, so that object must exist before create is called, and the same module
 * serves every get.
 */
package com.anchorfree.crashlyticslogger;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashlyticsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  /**
   * Held directly rather than through a provider because provideFirebaseCrashlytics is an instance
   * method of the module.
   */
  private final CrashlyticsModule module;

  private final Provider<FirebaseApp> appProvider;

  public CrashlyticsModule_ProvideFirebaseCrashlyticsFactory(CrashlyticsModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics(module, appProvider.get());
  }

  public static CrashlyticsModule_ProvideFirebaseCrashlyticsFactory create(CrashlyticsModule module,
      Provider<FirebaseApp> appProvider) {
    return new CrashlyticsModule_ProvideFirebaseCrashlyticsFactory(module, appProvider);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(CrashlyticsModule instance,
      FirebaseApp app) {
    // A null result from the module method throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlytics(app));
  }
}
