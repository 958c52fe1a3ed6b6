/*
 * Dagger factory for SystemStateObserverImpl, which combines a ScreenStateObserver, the Vpn, VPN
 * settings storage and an OnlineRepository. The component passes four providers to create(). get()
 * resolves each one per call and forwards them to newInstance, which calls the constructor.
 * ScreenStateObserver is requested by its interface type, so whichever implementation the
 * component binds is what this observer receives.
 */
package com.anchorfree.vpnautoconnect;

import com.anchorfree.architecture.observers.ScreenStateObserver;
import com.anchorfree.architecture.repositories.OnlineRepository;
import com.anchorfree.architecture.vpn.VpnSettingsStorage;
import com.anchorfree.kraken.vpn.Vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemStateObserverImpl_Factory implements Factory<SystemStateObserverImpl> {
  private final Provider<ScreenStateObserver> screenStateObserverProvider;

  private final Provider<Vpn> vpnProvider;

  private final Provider<VpnSettingsStorage> vpnSettingsStorageProvider;

  private final Provider<OnlineRepository> onlineRepositoryProvider;

  public SystemStateObserverImpl_Factory(
      Provider<ScreenStateObserver> screenStateObserverProvider, Provider<Vpn> vpnProvider,
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<OnlineRepository> onlineRepositoryProvider) {
    this.screenStateObserverProvider = screenStateObserverProvider;
    this.vpnProvider = vpnProvider;
    this.vpnSettingsStorageProvider = vpnSettingsStorageProvider;
    this.onlineRepositoryProvider = onlineRepositoryProvider;
  }

  @Override
  public SystemStateObserverImpl get() {
    // Providers are resolved in parameter order: screen state observer, Vpn, settings storage,
    // online repository. If any provider throws, the observer is never constructed and the
    // providers after it are not called.
    return newInstance(screenStateObserverProvider.get(), vpnProvider.get(), vpnSettingsStorageProvider.get(), onlineRepositoryProvider.get());
  }

  public static SystemStateObserverImpl_Factory create(
      Provider<ScreenStateObserver> screenStateObserverProvider, Provider<Vpn> vpnProvider,
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<OnlineRepository> onlineRepositoryProvider) {
    return new SystemStateObserverImpl_Factory(screenStateObserverProvider, vpnProvider, vpnSettingsStorageProvider, onlineRepositoryProvider);
  }

  /**
   * Parameter order mirrors the constructor. All four parameter types differ, so the compiler
   * rejects swapped arguments.
   */
  public static SystemStateObserverImpl newInstance(ScreenStateObserver screenStateObserver,
      Vpn vpn, VpnSettingsStorage vpnSettingsStorage, OnlineRepository onlineRepository) {
    return new SystemStateObserverImpl(screenStateObserver, vpn, vpnSettingsStorage, onlineRepository);
  }
}
