/*
 * Dagger factory that turns the qualified Optional of RateUsBannerUseCase into a concrete
 * instance: get fetches the Optional, and the static provideImplementation hands it to the module
 * and rejects a null return.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RateUsBannerUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<RateUsBannerUseCase> {
  private final RateUsBannerUseCase_AssistedOptionalModule module;

  /**
   * Source of the Optional, which is present only if some module binds the qualified type.
   */
  private final Provider<Optional<RateUsBannerUseCase>> optionalProvider;

  public RateUsBannerUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      RateUsBannerUseCase_AssistedOptionalModule module,
      Provider<Optional<RateUsBannerUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public RateUsBannerUseCase get() {
    // The module is passed along because provideImplementation is an instance method of the
    // module.
    return provideImplementation(module, optionalProvider.get());
  }

  public static RateUsBannerUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      RateUsBannerUseCase_AssistedOptionalModule module,
      Provider<Optional<RateUsBannerUseCase>> optionalProvider) {
    return new RateUsBannerUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static RateUsBannerUseCase provideImplementation(
      RateUsBannerUseCase_AssistedOptionalModule instance, Optional<RateUsBannerUseCase> useCase) {
    // Null from the module fails fast here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(useCase));
  }
}
