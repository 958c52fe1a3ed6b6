/*
 * Factory Dagger uses for RepeatedTrialUseCase: get obtains the qualified Optional from its
 * provider and passes it, with the held module, to a static helper that invokes the module's
 * fallback method and null-checks the outcome.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepeatedTrialUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<RepeatedTrialUseCase> {
  private final RepeatedTrialUseCase_AssistedOptionalModule module;

  /**
   * Yields the Optional on demand; it is read inside get, not in the constructor.
   */
  private final Provider<Optional<RepeatedTrialUseCase>> optionalProvider;

  public RepeatedTrialUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      RepeatedTrialUseCase_AssistedOptionalModule module,
      Provider<Optional<RepeatedTrialUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public RepeatedTrialUseCase get() {
    return provideImplementation(module, optionalProvider.get());
  }

  public static RepeatedTrialUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      RepeatedTrialUseCase_AssistedOptionalModule module,
      Provider<Optional<RepeatedTrialUseCase>> optionalProvider) {
    // create builds a factory from the same module and provider the constructor takes, with no
    // extra checks.
    return new RepeatedTrialUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static RepeatedTrialUseCase provideImplementation(
      RepeatedTrialUseCase_AssistedOptionalModule instance,
      Optional<RepeatedTrialUseCase> useCase) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(useCase));
  }
}
