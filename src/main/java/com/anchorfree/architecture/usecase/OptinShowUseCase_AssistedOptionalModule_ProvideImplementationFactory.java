/*
 * Provides OptinShowUseCase by applying the stored module's provideImplementation to the Optional
 * that the stored provider returns. The static helper performs the call and guards against a null
 * result.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OptinShowUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<OptinShowUseCase> {
  private final OptinShowUseCase_AssistedOptionalModule module;

  private final Provider<Optional<OptinShowUseCase>> optionalProvider;

  public OptinShowUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      OptinShowUseCase_AssistedOptionalModule module,
      Provider<Optional<OptinShowUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public OptinShowUseCase get() {
    // The provider is consulted on each get; this class caches nothing.
    return provideImplementation(module, optionalProvider.get());
  }

  public static OptinShowUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      OptinShowUseCase_AssistedOptionalModule module,
      Provider<Optional<OptinShowUseCase>> optionalProvider) {
    return new OptinShowUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static OptinShowUseCase provideImplementation(
      OptinShowUseCase_AssistedOptionalModule module,
      Optional<OptinShowUseCase> optional) {
    // A null coming back from the module method triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
