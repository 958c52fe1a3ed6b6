/*
 * Supplies a BillingProductsInteractorHiltFactory, built by
 * TouchVpnHiltInteractorsFactoryModule.billingProductsInteractor from a PurchasableProductUseCase
 * that this class pulls from its provider. The stored module and the provider are its only state.
 * With empty scope metadata, each get() calls the module again.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TouchVpnHiltInteractorsFactoryModule_BillingProductsInteractorFactory implements Factory<BillingProductsInteractorHiltFactory> {
  private final TouchVpnHiltInteractorsFactoryModule module;

  private final Provider<PurchasableProductUseCase> productUseCaseProvider;

  public TouchVpnHiltInteractorsFactoryModule_BillingProductsInteractorFactory(
      TouchVpnHiltInteractorsFactoryModule module,
      Provider<PurchasableProductUseCase> productUseCaseProvider) {
    this.module = module;
    this.productUseCaseProvider = productUseCaseProvider;
  }

  // The product use case is resolved here, not in the constructor, so it is only requested when an
  // interactor factory is asked for.
  @Override
  public BillingProductsInteractorHiltFactory get() {
    return billingProductsInteractor(module, productUseCaseProvider.get());
  }

  public static TouchVpnHiltInteractorsFactoryModule_BillingProductsInteractorFactory create(
      TouchVpnHiltInteractorsFactoryModule module,
      Provider<PurchasableProductUseCase> productUseCaseProvider) {
    return new TouchVpnHiltInteractorsFactoryModule_BillingProductsInteractorFactory(module, productUseCaseProvider);
  }

  // Usable with a product use case already in hand; checkNotNullFromProvides rejects a null module
  // result with an exception.
  public static BillingProductsInteractorHiltFactory billingProductsInteractor(
      TouchVpnHiltInteractorsFactoryModule instance, PurchasableProductUseCase productUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.billingProductsInteractor(productUseCase));
  }
}
