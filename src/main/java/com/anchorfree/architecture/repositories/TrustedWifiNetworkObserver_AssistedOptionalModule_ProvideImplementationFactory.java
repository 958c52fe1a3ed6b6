/*
 * Builds a TrustedWifiNetworkObserver for the Dagger component. The component creates the factory
 * once from the module and the provider of the optional binding. On each get the factory resolves
 * that provider and hands the resulting Optional to the module.
 */
package com.anchorfree.architecture.repositories;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the module's provideImplementation so TrustedWifiNetworkObserver can be requested directly.
 * The module instance is kept because the provider method is not static.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrustedWifiNetworkObserver_AssistedOptionalModule_ProvideImplementationFactory implements Factory<TrustedWifiNetworkObserver> {
  private final TrustedWifiNetworkObserver_AssistedOptionalModule module;

  // This provider is read inside get, not in the constructor, so the optional binding is only
  // resolved when an observer is requested.
  private final Provider<Optional<TrustedWifiNetworkObserver>> optionalProvider;

  public TrustedWifiNetworkObserver_AssistedOptionalModule_ProvideImplementationFactory(
      TrustedWifiNetworkObserver_AssistedOptionalModule module,
      Provider<Optional<TrustedWifiNetworkObserver>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TrustedWifiNetworkObserver get() {
    return provideImplementation(module, optionalProvider.get());
  }

  public static TrustedWifiNetworkObserver_AssistedOptionalModule_ProvideImplementationFactory create(
      TrustedWifiNetworkObserver_AssistedOptionalModule module,
      Provider<Optional<TrustedWifiNetworkObserver>> optionalProvider) {
    return new TrustedWifiNetworkObserver_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  // Static so generated code can obtain the observer without a factory instance. The module
  // receives the Optional whether or not an implementation is bound.
  public static TrustedWifiNetworkObserver provideImplementation(
      TrustedWifiNetworkObserver_AssistedOptionalModule instance,
      Optional<TrustedWifiNetworkObserver> implOptional) {
    // A null result from the module raises NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(implOptional));
  }
}
