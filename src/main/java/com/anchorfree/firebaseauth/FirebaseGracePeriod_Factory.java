/*
 * Dagger factory that builds a FirebaseGracePeriod around a Storage. Every get() reads the
 * provider again and returns a new object. Two calls therefore give distinct instances unless
 * scoping is applied around this factory.
 */
package com.anchorfree.firebaseauth;

import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseGracePeriod_Factory implements Factory<FirebaseGracePeriod> {
  private final Provider<Storage> storageProvider;

  public FirebaseGracePeriod_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FirebaseGracePeriod get() {
    return newInstance(storageProvider.get());
  }

  public static FirebaseGracePeriod_Factory create(Provider<Storage> storageProvider) {
    return new FirebaseGracePeriod_Factory(storageProvider);
  }

  /**
   * Direct construction from a Storage the caller already holds, skipping the provider.
   */
  public static FirebaseGracePeriod newInstance(Storage storage) {
    return new FirebaseGracePeriod(storage);
  }
}
