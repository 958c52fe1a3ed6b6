/*
 * Builds ConnectionPreferences objects for injection from a Storage and a Moshi instance. The
 * factory keeps one provider for each and, on every get, resolves both and hands them to
 * newInstance, which callers holding real instances can also use directly.
 */
package com.anchorfree.connectionpreferences;

import com.anchorfree.architecture.storage.Storage;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionPreferences_Factory implements Factory<ConnectionPreferences> {
  private final Provider<Storage> storageProvider;

  private final Provider<Moshi> moshiProvider;

  public ConnectionPreferences_Factory(Provider<Storage> storageProvider,
      Provider<Moshi> moshiProvider) {
    this.storageProvider = storageProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ConnectionPreferences get() {
    // Each call constructs a new ConnectionPreferences and nothing is cached here, so keeping a
    // single instance is up to whoever holds this factory.
    return newInstance(storageProvider.get(), moshiProvider.get());
  }

  public static ConnectionPreferences_Factory create(Provider<Storage> storageProvider,
      Provider<Moshi> moshiProvider) {
    return new ConnectionPreferences_Factory(storageProvider, moshiProvider);
  }

  public static ConnectionPreferences newInstance(Storage storage, Moshi moshi) {
    return new ConnectionPreferences(storage, moshi);
  }
}
