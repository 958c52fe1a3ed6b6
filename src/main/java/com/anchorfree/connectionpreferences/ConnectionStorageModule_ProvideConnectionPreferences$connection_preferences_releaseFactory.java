/*
 * Supplies the ConnectionStorage binding by taking a ConnectionPreferences from its provider and
 * passing it through the module's static provideConnectionPreferences method. Code that asks for
 * ConnectionStorage therefore receives whatever that module method returns. No module object is
 * kept, because the method is called statically.
 */
package com.anchorfree.connectionpreferences;

import com.anchorfree.architecture.storage.ConnectionStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionStorageModule_ProvideConnectionPreferences$connection_preferences_releaseFactory implements Factory<ConnectionStorage> {
  private final Provider<ConnectionPreferences> preferencesProvider;

  public ConnectionStorageModule_ProvideConnectionPreferences$connection_preferences_releaseFactory(
      Provider<ConnectionPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConnectionStorage get() {
    return provideConnectionPreferences$connection_preferences_release(preferencesProvider.get());
  }

  public static ConnectionStorageModule_ProvideConnectionPreferences$connection_preferences_releaseFactory create(
      Provider<ConnectionPreferences> preferencesProvider) {
    return new ConnectionStorageModule_ProvideConnectionPreferences$connection_preferences_releaseFactory(preferencesProvider);
  }

  /**
   * Static so a caller that already holds a ConnectionPreferences can get the ConnectionStorage
   * without building a factory.
   */
  public static ConnectionStorage provideConnectionPreferences$connection_preferences_release(
      ConnectionPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing binding fails here at injection time.
    return Preconditions.checkNotNullFromProvides(ConnectionStorageModule.provideConnectionPreferences$connection_preferences_release(preferences));
  }
}
