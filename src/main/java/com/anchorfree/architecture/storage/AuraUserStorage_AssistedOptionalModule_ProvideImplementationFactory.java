/*
 * Dagger factory for AuraUserStorage: get() pulls the Optional from its provider and passes it to
 * AuraUserStorage_AssistedOptionalModule.provideImplementation. That method returns the bound
 * implementation or AuraUserStorage.Companion.getEMPTY(). The static methods give the same result
 * without holding a factory.
 */
package com.anchorfree.architecture.storage;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuraUserStorage_AssistedOptionalModule_ProvideImplementationFactory implements Factory<AuraUserStorage> {
  private final AuraUserStorage_AssistedOptionalModule module;

  /**
   * Provides the qualified optional binding, which is absent when nothing binds AuraUserStorage.
   */
  private final Provider<Optional<AuraUserStorage>> optionalProvider;

  public AuraUserStorage_AssistedOptionalModule_ProvideImplementationFactory(
      AuraUserStorage_AssistedOptionalModule module,
      Provider<Optional<AuraUserStorage>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public AuraUserStorage get() {
    // Each call asks the provider again, and no caching happens at this level.
    return provideImplementation(module, optionalProvider.get());
  }

  public static AuraUserStorage_AssistedOptionalModule_ProvideImplementationFactory create(
      AuraUserStorage_AssistedOptionalModule module,
      Provider<Optional<AuraUserStorage>> optionalProvider) {
    return new AuraUserStorage_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static AuraUserStorage provideImplementation(AuraUserStorage_AssistedOptionalModule module,
      Optional<AuraUserStorage> optional) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
