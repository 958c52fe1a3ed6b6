/*
 * Dagger factory for PromotionsUseCase: get reads the qualified Optional from its provider, then
 * the static provideImplementation runs the module's fallback method on it and rejects a null
 * result.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PromotionsUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<PromotionsUseCase> {
  private final PromotionsUseCase_AssistedOptionalModule module;

  /**
   * Provider for the optional binding, queried anew each time get runs.
   */
  private final Provider<Optional<PromotionsUseCase>> optionalProvider;

  public PromotionsUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      PromotionsUseCase_AssistedOptionalModule module,
      Provider<Optional<PromotionsUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public PromotionsUseCase get() {
    // Nothing is cached here, so each call performs a fresh lookup and fallback.
    return provideImplementation(module, optionalProvider.get());
  }

  public static PromotionsUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      PromotionsUseCase_AssistedOptionalModule module,
      Provider<Optional<PromotionsUseCase>> optionalProvider) {
    return new PromotionsUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static PromotionsUseCase provideImplementation(
      PromotionsUseCase_AssistedOptionalModule instance, Optional<PromotionsUseCase> useCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // since that method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(useCase));
  }
}
