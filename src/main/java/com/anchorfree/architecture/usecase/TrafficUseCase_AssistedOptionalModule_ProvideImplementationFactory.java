/*
 * Dagger factory for TrafficUseCase: get fetches the qualified Optional from its provider and
 * hands it, with the stored module, to the static provideImplementation, which delegates to the
 * module and rejects null.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TrafficUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<TrafficUseCase> {
  /**
   * Needed because the fallback method lives on a module instance rather than in a static method.
   */
  private final TrafficUseCase_AssistedOptionalModule module;

  private final Provider<Optional<TrafficUseCase>> optionalProvider;

  public TrafficUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      TrafficUseCase_AssistedOptionalModule module,
      Provider<Optional<TrafficUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TrafficUseCase get() {
    // Each call reads the provider again, and this factory holds no result between calls.
    return provideImplementation(module, optionalProvider.get());
  }

  public static TrafficUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      TrafficUseCase_AssistedOptionalModule module,
      Provider<Optional<TrafficUseCase>> optionalProvider) {
    return new TrafficUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static TrafficUseCase provideImplementation(
      TrafficUseCase_AssistedOptionalModule instance, Optional<TrafficUseCase> useCase) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(useCase));
  }
}
