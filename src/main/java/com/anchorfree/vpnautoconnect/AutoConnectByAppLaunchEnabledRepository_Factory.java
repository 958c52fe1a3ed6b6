/*
 * Dagger factory that builds AutoConnectByAppLaunchEnabledRepository from an
 * AutoConnectAppsRepository and a Guava Optional wrapping a SmartVpnRepository. get() resolves
 * both providers and passes them to newInstance, which calls the constructor. The Optional lets
 * the repository be built in components where no SmartVpnRepository is bound;
 * OptionalVpnAutoSwitcherModule declares that optional binding.
 */
package com.anchorfree.vpnautoconnect;

import com.anchorfree.architecture.repositories.AutoConnectAppsRepository;
import com.anchorfree.architecture.repositories.SmartVpnRepository;
import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoConnectByAppLaunchEnabledRepository_Factory implements Factory<AutoConnectByAppLaunchEnabledRepository> {
  private final Provider<AutoConnectAppsRepository> autoConnectAppsRepositoryProvider;

  /**
   * Under Dagger's optional bindings the provider yields an Optional, not null. An absent value
   * means the component has no SmartVpnRepository binding, and the repository receives absent() as
   * a normal input.
   */
  private final Provider<Optional<SmartVpnRepository>> smartVpnSettingsRepositoryOptionalProvider;

  public AutoConnectByAppLaunchEnabledRepository_Factory(
      Provider<AutoConnectAppsRepository> autoConnectAppsRepositoryProvider,
      Provider<Optional<SmartVpnRepository>> smartVpnSettingsRepositoryOptionalProvider) {
    this.autoConnectAppsRepositoryProvider = autoConnectAppsRepositoryProvider;
    this.smartVpnSettingsRepositoryOptionalProvider = smartVpnSettingsRepositoryOptionalProvider;
  }

  @Override
  public AutoConnectByAppLaunchEnabledRepository get() {
    return newInstance(autoConnectAppsRepositoryProvider.get(), smartVpnSettingsRepositoryOptionalProvider.get());
  }

  public static AutoConnectByAppLaunchEnabledRepository_Factory create(
      Provider<AutoConnectAppsRepository> autoConnectAppsRepositoryProvider,
      Provider<Optional<SmartVpnRepository>> smartVpnSettingsRepositoryOptionalProvider) {
    return new AutoConnectByAppLaunchEnabledRepository_Factory(autoConnectAppsRepositoryProvider, smartVpnSettingsRepositoryOptionalProvider);
  }

  /**
   * Direct callers without a SmartVpnRepository pass Optional.absent(), which matches what Dagger
   * supplies when the binding is missing.
   */
  public static AutoConnectByAppLaunchEnabledRepository newInstance(
      AutoConnectAppsRepository autoConnectAppsRepository,
      Optional<SmartVpnRepository> smartVpnSettingsRepository) {
    return new AutoConnectByAppLaunchEnabledRepository(autoConnectAppsRepository, smartVpnSettingsRepository);
  }
}
