/*
 * Dagger factory that builds a VpnThemeRepository from a Vpn, a Storage and a ThemeSelector. get()
 * resolves the three providers in constructor order and passes them to newInstance, creating a new
 * repository on every call.
 */
package com.anchorfree.theme.repository;

import com.anchorfree.architecture.repositories.ThemeSelector;
import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.kraken.vpn.Vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VpnThemeRepository_Factory implements Factory<VpnThemeRepository> {
  /**
   * The providers are stored unresolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<Vpn> vpnProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<ThemeSelector> themeSelectorProvider;

  public VpnThemeRepository_Factory(Provider<Vpn> vpnProvider, Provider<Storage> storageProvider,
      Provider<ThemeSelector> themeSelectorProvider) {
    this.vpnProvider = vpnProvider;
    this.storageProvider = storageProvider;
    this.themeSelectorProvider = themeSelectorProvider;
  }

  @Override
  public VpnThemeRepository get() {
    // Each get() asks every provider again, so any sharing depends on how those providers are
    // scoped.
    return newInstance(vpnProvider.get(), storageProvider.get(), themeSelectorProvider.get());
  }

  public static VpnThemeRepository_Factory create(Provider<Vpn> vpnProvider,
      Provider<Storage> storageProvider, Provider<ThemeSelector> themeSelectorProvider) {
    return new VpnThemeRepository_Factory(vpnProvider, storageProvider, themeSelectorProvider);
  }

  /**
   * Builds the repository directly from already resolved dependencies.
   */
  public static VpnThemeRepository newInstance(Vpn vpn, Storage storage,
      ThemeSelector themeSelector) {
    return new VpnThemeRepository(vpn, storage, themeSelector);
  }
}
