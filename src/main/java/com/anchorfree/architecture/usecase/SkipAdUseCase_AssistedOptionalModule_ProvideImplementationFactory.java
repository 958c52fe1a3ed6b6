/*
 * Dagger factory for SkipAdUseCase: get reads the Optional from optionalProvider, then the static
 * provideImplementation calls the module's method on it and fails on a null result.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SkipAdUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<SkipAdUseCase> {
  /**
   * Held because the module's provideImplementation is not static.
   */
  private final SkipAdUseCase_AssistedOptionalModule module;

  private final Provider<Optional<SkipAdUseCase>> optionalProvider;

  public SkipAdUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      SkipAdUseCase_AssistedOptionalModule module,
      Provider<Optional<SkipAdUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public SkipAdUseCase get() {
    // The provider is read per call, so this factory itself keeps no instance between calls.
    return provideImplementation(module, optionalProvider.get());
  }

  public static SkipAdUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      SkipAdUseCase_AssistedOptionalModule module,
      Provider<Optional<SkipAdUseCase>> optionalProvider) {
    return new SkipAdUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static SkipAdUseCase provideImplementation(
      SkipAdUseCase_AssistedOptionalModule instance, Optional<SkipAdUseCase> useCase) {
    // checkNotNullFromProvides throws NullPointerException for a null from the provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(useCase));
  }
}
