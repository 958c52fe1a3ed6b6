/*
 * Builds VpnConnectionStateRepositoryImpl objects for the Dagger graph. The factory holds one
 * Provider for each constructor argument. Each get() asks every Provider for a value and passes
 * the three values to the constructor through newInstance. The graph wires the factory in through
 * the static create(). newInstance builds a repository directly from objects you already have.
 */
package com.anchorfree.vpnconnection;

import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase;
import com.anchorfree.kraken.vpn.Vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnConnectionStateRepositoryImpl_Factory implements Factory<VpnConnectionStateRepositoryImpl> {
  private final Provider<Vpn> vpnProvider;

  private final Provider<ConnectionStorage> connectionStorageProvider;

  private final Provider<VpnProcessCrashUseCase> vpnProcessCrashUseCaseProvider;

  public VpnConnectionStateRepositoryImpl_Factory(Provider<Vpn> vpnProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<VpnProcessCrashUseCase> vpnProcessCrashUseCaseProvider) {
    this.vpnProvider = vpnProvider;
    this.connectionStorageProvider = connectionStorageProvider;
    this.vpnProcessCrashUseCaseProvider = vpnProcessCrashUseCaseProvider;
  }

  @Override
  public VpnConnectionStateRepositoryImpl get() {
    // Each call builds a new repository and queries all three Providers again. Any sharing comes
    // from the bindings' scope, such as @Reusable in VpnConnectionRepositoryModule, not from this
    // factory.
    return newInstance(vpnProvider.get(), connectionStorageProvider.get(), vpnProcessCrashUseCaseProvider.get());
  }

  public static VpnConnectionStateRepositoryImpl_Factory create(Provider<Vpn> vpnProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<VpnProcessCrashUseCase> vpnProcessCrashUseCaseProvider) {
    return new VpnConnectionStateRepositoryImpl_Factory(vpnProvider, connectionStorageProvider, vpnProcessCrashUseCaseProvider);
  }

  // Arguments must follow the constructor's order: vpn, connectionStorage, vpnProcessCrashUseCase.
  public static VpnConnectionStateRepositoryImpl newInstance(Vpn vpn,
      ConnectionStorage connectionStorage, VpnProcessCrashUseCase vpnProcessCrashUseCase) {
    return new VpnConnectionStateRepositoryImpl(vpn, connectionStorage, vpnProcessCrashUseCase);
  }
}
