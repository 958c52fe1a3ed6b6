/*
 * Dagger factory for RiskChangesObserverImpl, which takes VPN settings storage and a network info
 * resolver. create() wraps the two providers. get() resolves them in that order on every call, and
 * newInstance builds the observer directly from values already resolved.
 */
package com.anchorfree.vpnautoconnect;

import com.anchorfree.architecture.repositories.NetworkInfoResolver;
import com.anchorfree.architecture.vpn.VpnSettingsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RiskChangesObserverImpl_Factory implements Factory<RiskChangesObserverImpl> {
  private final Provider<VpnSettingsStorage> vpnSettingsStorageProvider;

  private final Provider<NetworkInfoResolver> networkInfoResolverProvider;

  public RiskChangesObserverImpl_Factory(Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<NetworkInfoResolver> networkInfoResolverProvider) {
    this.vpnSettingsStorageProvider = vpnSettingsStorageProvider;
    this.networkInfoResolverProvider = networkInfoResolverProvider;
  }

  @Override
  public RiskChangesObserverImpl get() {
    // Each call constructs a new observer, so sharing one instance depends on scoping set up in
    // the component, not on this factory.
    return newInstance(vpnSettingsStorageProvider.get(), networkInfoResolverProvider.get());
  }

  public static RiskChangesObserverImpl_Factory create(
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<NetworkInfoResolver> networkInfoResolverProvider) {
    return new RiskChangesObserverImpl_Factory(vpnSettingsStorageProvider, networkInfoResolverProvider);
  }

  public static RiskChangesObserverImpl newInstance(VpnSettingsStorage vpnSettingsStorage,
      NetworkInfoResolver networkInfoResolver) {
    return new RiskChangesObserverImpl(vpnSettingsStorage, networkInfoResolver);
  }
}
