/*
 * Dagger factory for RateEnforcerUseCase; get takes the Optional from optionalProvider and routes
 * it, with the stored module, through the static provideImplementation, which delegates to the
 * module and null-checks the result.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RateEnforcerUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<RateEnforcerUseCase> {
  /**
   * Instance whose provideImplementation decides between the bound implementation and EMPTY.
   */
  private final RateEnforcerUseCase_AssistedOptionalModule module;

  private final Provider<Optional<RateEnforcerUseCase>> optionalProvider;

  public RateEnforcerUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      RateEnforcerUseCase_AssistedOptionalModule module,
      Provider<Optional<RateEnforcerUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public RateEnforcerUseCase get() {
    // Each get call asks the provider again, and any reuse across calls has to come from outside
    // this factory.
    return provideImplementation(module, optionalProvider.get());
  }

  public static RateEnforcerUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      RateEnforcerUseCase_AssistedOptionalModule module,
      Provider<Optional<RateEnforcerUseCase>> optionalProvider) {
    return new RateEnforcerUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static RateEnforcerUseCase provideImplementation(
      RateEnforcerUseCase_AssistedOptionalModule instance, Optional<RateEnforcerUseCase> useCase) {
    // Throws NullPointerException if the module yields null, as the provides method carries no
    // nullable annotation.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(useCase));
  }
}
