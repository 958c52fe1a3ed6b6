/*
 * Builds a TrustedWifiNetworksRepository for the Dagger component. create pairs the module with
 * the provider of the optional binding. Each get resolves that provider and passes the Optional
 * through the static provideImplementation, which delegates to the module.
 */
package com.anchorfree.architecture.repositories;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the module's provideImplementation so TrustedWifiNetworksRepository can be requested directly.
 * The module instance is kept because the provider method is not static.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrustedWifiNetworksRepository_AssistedOptionalModule_ProvideImplementationFactory implements Factory<TrustedWifiNetworksRepository> {
  private final TrustedWifiNetworksRepository_AssistedOptionalModule module;

  private final Provider<Optional<TrustedWifiNetworksRepository>> optionalProvider;

  public TrustedWifiNetworksRepository_AssistedOptionalModule_ProvideImplementationFactory(
      TrustedWifiNetworksRepository_AssistedOptionalModule module,
      Provider<Optional<TrustedWifiNetworksRepository>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TrustedWifiNetworksRepository get() {
    // The provider is resolved on each call, so every get may hand the module a fresh Optional and
    // yield a fresh repository.
    return provideImplementation(module, optionalProvider.get());
  }

  // The component uses this in place of the constructor. Both take the module and the provider in
  // the same order.
  public static TrustedWifiNetworksRepository_AssistedOptionalModule_ProvideImplementationFactory create(
      TrustedWifiNetworksRepository_AssistedOptionalModule module,
      Provider<Optional<TrustedWifiNetworksRepository>> optionalProvider) {
    return new TrustedWifiNetworksRepository_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static TrustedWifiNetworksRepository provideImplementation(
      TrustedWifiNetworksRepository_AssistedOptionalModule instance,
      Optional<TrustedWifiNetworksRepository> implOptional) {
    // Throws NullPointerException when the module returns null, so a null repository never gets
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(implOptional));
  }
}
