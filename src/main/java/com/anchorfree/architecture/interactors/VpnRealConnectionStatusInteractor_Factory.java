/*
 * Builds VpnRealConnectionStatusInteractor objects for a Dagger graph. Each call to get reads the
 * Vpn provider and passes the Vpn to the constructor through newInstance.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.kraken.vpn.Vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VpnRealConnectionStatusInteractor_Factory implements Factory<VpnRealConnectionStatusInteractor> {
  private final Provider<Vpn> vpnProvider;

  public VpnRealConnectionStatusInteractor_Factory(Provider<Vpn> vpnProvider) {
    this.vpnProvider = vpnProvider;
  }

  @Override
  public VpnRealConnectionStatusInteractor get() {
    // The Vpn provider is read only when get is called, not when the factory is created.
    return newInstance(vpnProvider.get());
  }

  public static VpnRealConnectionStatusInteractor_Factory create(Provider<Vpn> vpnProvider) {
    return new VpnRealConnectionStatusInteractor_Factory(vpnProvider);
  }

  public static VpnRealConnectionStatusInteractor newInstance(Vpn vpn) {
    return new VpnRealConnectionStatusInteractor(vpn);
  }
}
