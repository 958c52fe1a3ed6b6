/*
 * Builds VpnConnectionTimeRepositoryImpl objects from three Providers in the same way as the other
 * factories here: get() resolves each Provider and hands the values to newInstance, which calls
 * the constructor. The repository depends on VpnConnectionStateRepository.
 * VpnConnectionRepositoryModule binds that interface to VpnConnectionStateRepositoryImpl, so
 * building a time repository first requires a state repository from
 * VpnConnectionStateRepositoryImpl_Factory.
 */
package com.anchorfree.vpnconnection;

import com.anchorfree.architecture.repositories.VpnConnectionStateRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.ConnectionStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnConnectionTimeRepositoryImpl_Factory implements Factory<VpnConnectionTimeRepositoryImpl> {
  // Resolves to whatever the graph binds for the interface. The shown module binds
  // VpnConnectionStateRepositoryImpl.
  private final Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<ConnectionStorage> connectionStorageProvider;

  public VpnConnectionTimeRepositoryImpl_Factory(
      Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<ConnectionStorage> connectionStorageProvider) {
    this.vpnConnectionStateRepositoryProvider = vpnConnectionStateRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.connectionStorageProvider = connectionStorageProvider;
  }

  @Override
  public VpnConnectionTimeRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Providers are asked in field order. If one
    // Provider throws, the later ones are never called and no repository is built.
    return newInstance(vpnConnectionStateRepositoryProvider.get(), appSchedulersProvider.get(), connectionStorageProvider.get());
  }

  public static VpnConnectionTimeRepositoryImpl_Factory create(
      Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<ConnectionStorage> connectionStorageProvider) {
    return new VpnConnectionTimeRepositoryImpl_Factory(vpnConnectionStateRepositoryProvider, appSchedulersProvider, connectionStorageProvider);
  }

  // Parameter order matches the constructor: state repository, schedulers, storage.
  public static VpnConnectionTimeRepositoryImpl newInstance(
      VpnConnectionStateRepository vpnConnectionStateRepository, AppSchedulers appSchedulers,
      ConnectionStorage connectionStorage) {
    return new VpnConnectionTimeRepositoryImpl(vpnConnectionStateRepository, appSchedulers, connectionStorage);
  }
}
