/*
 * Dagger factory for InAppReviewUseCase that takes an Optional from its provider and hands it to
 * InAppReviewUseCase_AssistedOptionalModule.provideImplementation. That method returns the bound
 * use case or InAppReviewUseCase.Companion.getEMPTY(). The static create and provideImplementation
 * allow use without holding an instance.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppReviewUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<InAppReviewUseCase> {
  private final InAppReviewUseCase_AssistedOptionalModule module;

  private final Provider<Optional<InAppReviewUseCase>> optionalProvider;

  public InAppReviewUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      InAppReviewUseCase_AssistedOptionalModule module,
      Provider<Optional<InAppReviewUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public InAppReviewUseCase get() {
    // Queries the provider every time, and no value is kept here.
    return provideImplementation(module, optionalProvider.get());
  }

  public static InAppReviewUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      InAppReviewUseCase_AssistedOptionalModule module,
      Provider<Optional<InAppReviewUseCase>> optionalProvider) {
    return new InAppReviewUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static InAppReviewUseCase provideImplementation(
      InAppReviewUseCase_AssistedOptionalModule module,
      Optional<InAppReviewUseCase> optional) {
    // A null result from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
