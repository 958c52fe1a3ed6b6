/*
 * Dagger factory that builds a new OneTimeShowPrivacyPolicyRepository around a Storage taken from
 * a Provider.
 */
package com.anchorfree.architecture.repositories.implementations;

import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OneTimeShowPrivacyPolicyRepository_Factory implements Factory<OneTimeShowPrivacyPolicyRepository> {
  private final Provider<Storage> storageProvider;

  public OneTimeShowPrivacyPolicyRepository_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public OneTimeShowPrivacyPolicyRepository get() {
    // Takes a Storage on each call and constructs a fresh repository, so every get() returns a new
    // object even if the Storage is shared.
    return newInstance(storageProvider.get());
  }

  public static OneTimeShowPrivacyPolicyRepository_Factory create(Provider<Storage> storageProvider) {
    return new OneTimeShowPrivacyPolicyRepository_Factory(storageProvider);
  }

  /**
   * Static path that constructs the repository directly from a given Storage, with no factory
   * instance or provider.
   */
  public static OneTimeShowPrivacyPolicyRepository newInstance(Storage storage) {
    return new OneTimeShowPrivacyPolicyRepository(storage);
  }
}
