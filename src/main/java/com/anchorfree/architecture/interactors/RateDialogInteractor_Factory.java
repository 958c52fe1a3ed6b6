/*
 * Builds RateDialogInteractor objects for a Dagger graph from a RateEnforcerUseCase provider and a
 * Vpn provider. The graph calls create once and then get on demand. Each get reads both providers
 * and passes them to newInstance, which calls the constructor.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.usecase.RateEnforcerUseCase;
import com.anchorfree.kraken.vpn.Vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RateDialogInteractor_Factory implements Factory<RateDialogInteractor> {
  private final Provider<RateEnforcerUseCase> rateEnforcerUseCaseProvider;

  private final Provider<Vpn> vpnProvider;

  public RateDialogInteractor_Factory(
      Provider<RateEnforcerUseCase> rateEnforcerUseCaseProvider, Provider<Vpn> vpnProvider) {
    this.rateEnforcerUseCaseProvider = rateEnforcerUseCaseProvider;
    this.vpnProvider = vpnProvider;
  }

  @Override
  public RateDialogInteractor get() {
    // Each call reads the providers again and returns a new interactor, so any sharing of the use
    // case or Vpn depends on how those providers are scoped.
    return newInstance(rateEnforcerUseCaseProvider.get(), vpnProvider.get());
  }

  public static RateDialogInteractor_Factory create(
      Provider<RateEnforcerUseCase> rateEnforcerUseCaseProvider, Provider<Vpn> vpnProvider) {
    return new RateDialogInteractor_Factory(rateEnforcerUseCaseProvider, vpnProvider);
  }

  public static RateDialogInteractor newInstance(RateEnforcerUseCase rateEnforcerUseCase, Vpn vpn) {
    return new RateDialogInteractor(rateEnforcerUseCase, vpn);
  }
}
