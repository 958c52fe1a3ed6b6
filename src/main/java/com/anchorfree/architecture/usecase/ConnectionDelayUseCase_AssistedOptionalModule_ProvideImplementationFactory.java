/*
 * Dagger factory for ConnectionDelayUseCase that pulls an Optional from its provider and passes it
 * to ConnectionDelayUseCase_AssistedOptionalModule.provideImplementation. That method unwraps it
 * or falls back to the EMPTY instance. A component can use get() on an instance, or call the
 * static create and provideImplementation directly.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionDelayUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<ConnectionDelayUseCase> {
  private final ConnectionDelayUseCase_AssistedOptionalModule module;

  private final Provider<Optional<ConnectionDelayUseCase>> optionalProvider;

  public ConnectionDelayUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      ConnectionDelayUseCase_AssistedOptionalModule module,
      Provider<Optional<ConnectionDelayUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public ConnectionDelayUseCase get() {
    // The provider is queried on each call, and this factory stores no result.
    return provideImplementation(module, optionalProvider.get());
  }

  public static ConnectionDelayUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      ConnectionDelayUseCase_AssistedOptionalModule module,
      Provider<Optional<ConnectionDelayUseCase>> optionalProvider) {
    return new ConnectionDelayUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static ConnectionDelayUseCase provideImplementation(
      ConnectionDelayUseCase_AssistedOptionalModule module,
      Optional<ConnectionDelayUseCase> optional) {
    // A null returned by the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
