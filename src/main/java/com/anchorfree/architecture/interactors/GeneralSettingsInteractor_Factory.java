/*
 * Dagger factory that creates a GeneralSettingsInteractor backed by VPN settings storage. It
 * resolves the storage provider on every get call and offers static create and newInstance entry
 * points.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.vpn.VpnSettingsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeneralSettingsInteractor_Factory implements Factory<GeneralSettingsInteractor> {
  private final Provider<VpnSettingsStorage> settingsStorageProvider;

  public GeneralSettingsInteractor_Factory(Provider<VpnSettingsStorage> settingsStorageProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public GeneralSettingsInteractor get() {
    // Each call yields a new interactor. Interactors built this way share one storage only if the
    // storage binding is scoped.
    return newInstance(settingsStorageProvider.get());
  }

  public static GeneralSettingsInteractor_Factory create(
      Provider<VpnSettingsStorage> settingsStorageProvider) {
    return new GeneralSettingsInteractor_Factory(settingsStorageProvider);
  }

  public static GeneralSettingsInteractor newInstance(VpnSettingsStorage settingsStorage) {
    return new GeneralSettingsInteractor(settingsStorage);
  }
}
