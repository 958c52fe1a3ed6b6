/*
 * Creates TrustedWifiNetworksRepositoryImpl from a storage, a WiFi networks data source and
 * schedulers. The providers given to the constructor or create() are resolved only inside get(),
 * which forwards the three values to newInstance() for a direct constructor call.
 */
package com.anchorfree.trustedwifinetworksrepository;

import com.anchorfree.architecture.repositories.WifiNetworksDataSource;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.TrustedWifiNetworksStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrustedWifiNetworksRepositoryImpl_Factory implements Factory<TrustedWifiNetworksRepositoryImpl> {
  /**
   * Providers are stored instead of values, so each get() receives whatever instance the graph
   * hands out at that moment.
   */
  private final Provider<TrustedWifiNetworksStorage> trustedWifiNetworksStorageProvider;

  private final Provider<WifiNetworksDataSource> wifiNetworksDataSourceProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public TrustedWifiNetworksRepositoryImpl_Factory(
      Provider<TrustedWifiNetworksStorage> trustedWifiNetworksStorageProvider,
      Provider<WifiNetworksDataSource> wifiNetworksDataSourceProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.trustedWifiNetworksStorageProvider = trustedWifiNetworksStorageProvider;
    this.wifiNetworksDataSourceProvider = wifiNetworksDataSourceProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public TrustedWifiNetworksRepositoryImpl get() {
    // Resolves storage, data source and schedulers in that order and returns a new repository on
    // every call; no instance is cached here.
    return newInstance(trustedWifiNetworksStorageProvider.get(), wifiNetworksDataSourceProvider.get(), appSchedulersProvider.get());
  }

  public static TrustedWifiNetworksRepositoryImpl_Factory create(
      Provider<TrustedWifiNetworksStorage> trustedWifiNetworksStorageProvider,
      Provider<WifiNetworksDataSource> wifiNetworksDataSourceProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new TrustedWifiNetworksRepositoryImpl_Factory(trustedWifiNetworksStorageProvider, wifiNetworksDataSourceProvider, appSchedulersProvider);
  }

  /**
   * Positional pass-through to the repository constructor; it can be called with ready values,
   * bypassing the providers entirely.
   */
  public static TrustedWifiNetworksRepositoryImpl newInstance(
      TrustedWifiNetworksStorage trustedWifiNetworksStorage,
      WifiNetworksDataSource wifiNetworksDataSource, AppSchedulers appSchedulers) {
    return new TrustedWifiNetworksRepositoryImpl(trustedWifiNetworksStorage, wifiNetworksDataSource, appSchedulers);
  }
}
