/*
 * Resolves a MarketingConsentUseCase by fetching the qualified Optional from its provider and
 * running it through the stored module's provideImplementation. The static provideImplementation
 * here is the single path both get and outside callers use, and it rejects null results.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketingConsentUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<MarketingConsentUseCase> {
  private final MarketingConsentUseCase_AssistedOptionalModule module;

  private final Provider<Optional<MarketingConsentUseCase>> optionalProvider;

  public MarketingConsentUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      MarketingConsentUseCase_AssistedOptionalModule module,
      Provider<Optional<MarketingConsentUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public MarketingConsentUseCase get() {
    // No result is kept between calls; each get re-reads the provider and re-runs the module
    // method.
    return provideImplementation(module, optionalProvider.get());
  }

  public static MarketingConsentUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      MarketingConsentUseCase_AssistedOptionalModule module,
      Provider<Optional<MarketingConsentUseCase>> optionalProvider) {
    return new MarketingConsentUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static MarketingConsentUseCase provideImplementation(
      MarketingConsentUseCase_AssistedOptionalModule module,
      Optional<MarketingConsentUseCase> optional) {
    // Throws NullPointerException if the module method yields null, keeping the binding's non-null
    // contract.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
