/*
 * Creates AppInfoPreferences for Dagger from three providers: a Storage, a java.util.Random and
 * DebugPreferences. get() asks each provider once, in that order, and passes the values straight
 * to the AppInfoPreferences constructor through newInstance, so every call constructs a new
 * object.
 */
package com.anchorfree.prefs;

import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.debugpreferenceconfig.DebugPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Random;

import javax.inject.Provider;

@DaggerGenerated
public final class AppInfoPreferences_Factory implements Factory<AppInfoPreferences> {
  private final Provider<Storage> storageProvider;

  /**
   * Random is taken from the graph rather than created here, so AppInfoPreferences receives
   * whichever Random instance the graph binds.
   */
  private final Provider<Random> randomProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public AppInfoPreferences_Factory(Provider<Storage> storageProvider,
      Provider<Random> randomProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    this.storageProvider = storageProvider;
    this.randomProvider = randomProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public AppInfoPreferences get() {
    return newInstance(storageProvider.get(), randomProvider.get(), debugPreferencesProvider.get());
  }

  public static AppInfoPreferences_Factory create(Provider<Storage> storageProvider,
      Provider<Random> randomProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    return new AppInfoPreferences_Factory(storageProvider, randomProvider, debugPreferencesProvider);
  }

  public static AppInfoPreferences newInstance(Storage storage, Random random,
      DebugPreferences debugPreferences) {
    // Arguments are passed by position; the order is storage, random, then debug preferences.
    return new AppInfoPreferences(storage, random, debugPreferences);
  }
}
