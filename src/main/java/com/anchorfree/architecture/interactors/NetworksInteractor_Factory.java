/*
 * Dagger factory that creates a NetworksInteractor over VPN settings storage, resolving the
 * storage from its provider on each get call.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.vpn.VpnSettingsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworksInteractor_Factory implements Factory<NetworksInteractor> {
  private final Provider<VpnSettingsStorage> vpnSettingsStorageProvider;

  public NetworksInteractor_Factory(Provider<VpnSettingsStorage> vpnSettingsStorageProvider) {
    this.vpnSettingsStorageProvider = vpnSettingsStorageProvider;
  }

  @Override
  public NetworksInteractor get() {
    // Uses the same VpnSettingsStorage type as the general settings factory, so with a scoped
    // binding both interactors read and write one store.
    return newInstance(vpnSettingsStorageProvider.get());
  }

  public static NetworksInteractor_Factory create(
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider) {
    return new NetworksInteractor_Factory(vpnSettingsStorageProvider);
  }

  public static NetworksInteractor newInstance(VpnSettingsStorage vpnSettingsStorage) {
    return new NetworksInteractor(vpnSettingsStorage);
  }
}
