/*
 * Creates PromotionsTriggerUseCase instances for injection. The Optional from the stored provider
 * is passed with the stored module into provideImplementation, and the static helper both performs
 * that call and throws if the result is null.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PromotionsTriggerUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<PromotionsTriggerUseCase> {
  private final PromotionsTriggerUseCase_AssistedOptionalModule module;

  /**
   * Returns the qualified Optional, which is present only when an implementation has been bound.
   */
  private final Provider<Optional<PromotionsTriggerUseCase>> optionalProvider;

  public PromotionsTriggerUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      PromotionsTriggerUseCase_AssistedOptionalModule module,
      Provider<Optional<PromotionsTriggerUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public PromotionsTriggerUseCase get() {
    // A new Optional is fetched each call, and this class keeps no result between calls.
    return provideImplementation(module, optionalProvider.get());
  }

  public static PromotionsTriggerUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      PromotionsTriggerUseCase_AssistedOptionalModule module,
      Provider<Optional<PromotionsTriggerUseCase>> optionalProvider) {
    return new PromotionsTriggerUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static PromotionsTriggerUseCase provideImplementation(
      PromotionsTriggerUseCase_AssistedOptionalModule module,
      Optional<PromotionsTriggerUseCase> optional) {
    // Throws NullPointerException if the module method returns null, so null is never injected.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
