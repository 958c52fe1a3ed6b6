/*
 * Builds VpnConnectionToggleUseCaseImpl objects from six Providers. get() resolves each Provider
 * and passes the results, in constructor order, through newInstance. Three of the dependencies
 * arrive as Guava Optional values, so the graph can supply them as absent. This factory passes
 * them on unchanged and does not unwrap them. Any handling of absent toggle params, ads or the
 * access enforcer lives in the use case itself.
 */
package com.anchorfree.vpnconnection;

import com.anchorfree.architecture.daemons.Ads;
import com.anchorfree.architecture.data.VpnConnectionToggleParams;
import com.anchorfree.architecture.enforcers.AppAccessEnforcer;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.usecase.SkipAdUseCase;
import com.anchorfree.architecture.vpn.VpnMetrics;
import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnConnectionToggleUseCaseImpl_Factory implements Factory<VpnConnectionToggleUseCaseImpl> {
  private final Provider<ConnectionStorage> connectionStorageProvider;

  private final Provider<VpnMetrics> vpnMetricsProvider;

  private final Provider<SkipAdUseCase> skipAdUseCaseProvider;

  // This Provider yields an Optional rather than VpnConnectionToggleParams itself. The graph may
  // hold no binding for the params, and the Provider then yields an absent Optional instead of
  // failing the graph.
  private final Provider<Optional<VpnConnectionToggleParams>> vpnConnectionToggleParamsOptionalProvider;

  // Works the same way as the params Provider: with no Ads binding, the use case receives an
  // absent Optional.
  private final Provider<Optional<Ads>> adsOptionalProvider;

  // Likewise Optional, so the use case must check whether the AppAccessEnforcer is present before
  // it uses it.
  private final Provider<Optional<AppAccessEnforcer>> appAccessEnforcerOptionalProvider;

  public VpnConnectionToggleUseCaseImpl_Factory(
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<VpnMetrics> vpnMetricsProvider, Provider<SkipAdUseCase> skipAdUseCaseProvider,
      Provider<Optional<VpnConnectionToggleParams>> vpnConnectionToggleParamsOptionalProvider,
      Provider<Optional<Ads>> adsOptionalProvider,
      Provider<Optional<AppAccessEnforcer>> appAccessEnforcerOptionalProvider) {
    this.connectionStorageProvider = connectionStorageProvider;
    this.vpnMetricsProvider = vpnMetricsProvider;
    this.skipAdUseCaseProvider = skipAdUseCaseProvider;
    this.vpnConnectionToggleParamsOptionalProvider = vpnConnectionToggleParamsOptionalProvider;
    this.adsOptionalProvider = adsOptionalProvider;
    this.appAccessEnforcerOptionalProvider = appAccessEnforcerOptionalProvider;
  }

  @Override
  public VpnConnectionToggleUseCaseImpl get() {
    // Arguments are evaluated left to right, so the six Providers are called in declaration order.
    // If one throws, construction stops before the remaining Providers are asked.
    return newInstance(connectionStorageProvider.get(), vpnMetricsProvider.get(), skipAdUseCaseProvider.get(), vpnConnectionToggleParamsOptionalProvider.get(), adsOptionalProvider.get(), appAccessEnforcerOptionalProvider.get());
  }

  public static VpnConnectionToggleUseCaseImpl_Factory create(
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<VpnMetrics> vpnMetricsProvider, Provider<SkipAdUseCase> skipAdUseCaseProvider,
      Provider<Optional<VpnConnectionToggleParams>> vpnConnectionToggleParamsOptionalProvider,
      Provider<Optional<Ads>> adsOptionalProvider,
      Provider<Optional<AppAccessEnforcer>> appAccessEnforcerOptionalProvider) {
    return new VpnConnectionToggleUseCaseImpl_Factory(connectionStorageProvider, vpnMetricsProvider, skipAdUseCaseProvider, vpnConnectionToggleParamsOptionalProvider, adsOptionalProvider, appAccessEnforcerOptionalProvider);
  }

  // Takes the Optional wrappers themselves, not their contents. A caller that has no Ads or
  // enforcer must pass an absent Optional.
  public static VpnConnectionToggleUseCaseImpl newInstance(
      ConnectionStorage connectionStorage, VpnMetrics vpnMetrics, SkipAdUseCase skipAdUseCase,
      Optional<VpnConnectionToggleParams> vpnConnectionToggleParamsOptional,
      Optional<Ads> adsOptional, Optional<AppAccessEnforcer> appAccessEnforcerOptional) {
    return new VpnConnectionToggleUseCaseImpl(connectionStorage, vpnMetrics, skipAdUseCase, vpnConnectionToggleParamsOptional, adsOptional, appAccessEnforcerOptional);
  }
}
