/*
 * Resolves ProductOrderUseCase for injection. It reads the qualified Optional from the stored
 * provider and calls the stored module's provideImplementation through a static helper that
 * rejects null.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<ProductOrderUseCase> {
  private final ProductOrderUseCase_AssistedOptionalModule module;

  /**
   * Supplies the qualified Optional, which is present only when some implementation has been
   * bound.
   */
  private final Provider<Optional<ProductOrderUseCase>> optionalProvider;

  public ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      ProductOrderUseCase_AssistedOptionalModule module,
      Provider<Optional<ProductOrderUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public ProductOrderUseCase get() {
    // Each call re-queries the provider; no result is cached here.
    return provideImplementation(module, optionalProvider.get());
  }

  public static ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      ProductOrderUseCase_AssistedOptionalModule module,
      Provider<Optional<ProductOrderUseCase>> optionalProvider) {
    return new ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static ProductOrderUseCase provideImplementation(
      ProductOrderUseCase_AssistedOptionalModule module,
      Optional<ProductOrderUseCase> optional) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
