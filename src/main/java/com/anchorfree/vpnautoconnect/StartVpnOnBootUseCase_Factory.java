/*
 * Dagger factory for StartVpnOnBootUseCase, which depends on VPN settings storage and an
 * OnlineRepository. get() resolves both providers and passes them to newInstance, which constructs
 * the use case. create() is the static entry point for generated component code, and newInstance
 * is the one for direct callers.
 */
package com.anchorfree.vpnautoconnect;

import com.anchorfree.architecture.repositories.OnlineRepository;
import com.anchorfree.architecture.vpn.VpnSettingsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StartVpnOnBootUseCase_Factory implements Factory<StartVpnOnBootUseCase> {
  private final Provider<VpnSettingsStorage> vpnSettingsStorageProvider;

  private final Provider<OnlineRepository> onlineRepositoryProvider;

  public StartVpnOnBootUseCase_Factory(Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<OnlineRepository> onlineRepositoryProvider) {
    this.vpnSettingsStorageProvider = vpnSettingsStorageProvider;
    this.onlineRepositoryProvider = onlineRepositoryProvider;
  }

  @Override
  public StartVpnOnBootUseCase get() {
    // Java evaluates arguments left to right, so the storage provider is queried before the online
    // repository. Every call produces a fresh use case.
    return newInstance(vpnSettingsStorageProvider.get(), onlineRepositoryProvider.get());
  }

  public static StartVpnOnBootUseCase_Factory create(
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<OnlineRepository> onlineRepositoryProvider) {
    return new StartVpnOnBootUseCase_Factory(vpnSettingsStorageProvider, onlineRepositoryProvider);
  }

  public static StartVpnOnBootUseCase newInstance(VpnSettingsStorage vpnSettingsStorage,
      OnlineRepository onlineRepository) {
    return new StartVpnOnBootUseCase(vpnSettingsStorage, onlineRepository);
  }
}
