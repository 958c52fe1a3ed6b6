/*
 * Dagger factory for ConnectionRatingSurveyOrderedActionsUseCase: get() obtains the Optional from
 * its provider and gives it, with the module instance, to
 * ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule.provideImplementation. That
 * method returns the bound implementation or the EMPTY fallback. The static create builds a
 * factory, and the static provideImplementation performs the step without one.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<ConnectionRatingSurveyOrderedActionsUseCase> {
  private final ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule module;

  /**
   * Supplies the qualified optional binding, which is absent when no implementation is bound.
   */
  private final Provider<Optional<ConnectionRatingSurveyOrderedActionsUseCase>> optionalProvider;

  /**
   * Stores both collaborators unchanged, and nothing is resolved until get() is called.
   */
  public ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule module,
      Provider<Optional<ConnectionRatingSurveyOrderedActionsUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public ConnectionRatingSurveyOrderedActionsUseCase get() {
    // Resolves the Optional on every call, with no caching inside this factory.
    return provideImplementation(module, optionalProvider.get());
  }

  public static ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule module,
      Provider<Optional<ConnectionRatingSurveyOrderedActionsUseCase>> optionalProvider) {
    return new ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static ConnectionRatingSurveyOrderedActionsUseCase provideImplementation(
      ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule module,
      Optional<ConnectionRatingSurveyOrderedActionsUseCase> optional) {
    // checkNotNullFromProvides converts a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
