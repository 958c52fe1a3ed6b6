/*
 * Dagger factory that keeps the Storage and Time providers and passes their values to the
 * AndroidAdsDataStorage constructor.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.system.Time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new AndroidAdsDataStorage from the providers' current values.
 */
@DaggerGenerated
public final class AndroidAdsDataStorage_Factory implements Factory<AndroidAdsDataStorage> {
  /**
   * Read on every get(), so whether Storage is shared depends on how this provider is scoped.
   */
  private final Provider<Storage> storageProvider;

  private final Provider<Time> timeProvider;

  public AndroidAdsDataStorage_Factory(Provider<Storage> storageProvider, Provider<Time> timeProvider) {
    this.storageProvider = storageProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public AndroidAdsDataStorage get() {
    // Providers are read in constructor order: storage, then time.
    return newInstance(storageProvider.get(), timeProvider.get());
  }

  public static AndroidAdsDataStorage_Factory create(Provider<Storage> storageProvider, Provider<Time> timeProvider) {
    // A plain wrapper over the constructor; no factory is cached.
    return new AndroidAdsDataStorage_Factory(storageProvider, timeProvider);
  }

  public static AndroidAdsDataStorage newInstance(Storage storage, Time time) {
    // Builds directly from values the caller already holds, without going through any provider.
    return new AndroidAdsDataStorage(storage, time);
  }
}
