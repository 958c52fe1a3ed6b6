/*
 * Dagger factory for BillingUseCase: get() fetches the Optional from its provider and hands it to
 * BillingUseCase_AssistedOptionalModule.provideImplementation. That method returns the bound use
 * case or the EMPTY fallback. The static create and provideImplementation let generated code skip
 * holding an instance.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BillingUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<BillingUseCase> {
  private final BillingUseCase_AssistedOptionalModule module;

  private final Provider<Optional<BillingUseCase>> optionalProvider;

  public BillingUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      BillingUseCase_AssistedOptionalModule module,
      Provider<Optional<BillingUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public BillingUseCase get() {
    return provideImplementation(module, optionalProvider.get());
  }

  public static BillingUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      BillingUseCase_AssistedOptionalModule module,
      Provider<Optional<BillingUseCase>> optionalProvider) {
    return new BillingUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static BillingUseCase provideImplementation(BillingUseCase_AssistedOptionalModule module,
      Optional<BillingUseCase> optional) {
    // Throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
