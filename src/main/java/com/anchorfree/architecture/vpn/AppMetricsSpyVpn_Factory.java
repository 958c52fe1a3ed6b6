/*
 * Dagger factory that builds AppMetricsSpyVpn from a Vpn and a VpnMetrics, both read from their
 * providers at the moment get is called.
 */
package com.anchorfree.architecture.vpn;

import com.anchorfree.kraken.vpn.Vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppMetricsSpyVpn_Factory implements Factory<AppMetricsSpyVpn> {
  private final Provider<Vpn> vpnProvider;

  private final Provider<VpnMetrics> vpnMetricsProvider;

  public AppMetricsSpyVpn_Factory(Provider<Vpn> vpnProvider,
      Provider<VpnMetrics> vpnMetricsProvider) {
    this.vpnProvider = vpnProvider;
    this.vpnMetricsProvider = vpnMetricsProvider;
  }

  @Override
  public AppMetricsSpyVpn get() {
    // Both providers are queried on every get call, so an unscoped Vpn or VpnMetrics binding
    // yields new dependencies for each AppMetricsSpyVpn.
    return newInstance(vpnProvider.get(), vpnMetricsProvider.get());
  }

  public static AppMetricsSpyVpn_Factory create(Provider<Vpn> vpnProvider,
      Provider<VpnMetrics> vpnMetricsProvider) {
    return new AppMetricsSpyVpn_Factory(vpnProvider, vpnMetricsProvider);
  }

  // Static entry point for constructing the object directly from ready dependencies, without going
  // through providers.
  public static AppMetricsSpyVpn newInstance(Vpn vpn, VpnMetrics vpnMetrics) {
    return new AppMetricsSpyVpn(vpn, vpnMetrics);
  }
}
