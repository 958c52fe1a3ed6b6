/*
 * Dagger factory that provides PurchaseAvailabilityUseCase by taking a
 * PurchasableProductUseCaseCommon from its provider and routing it through
 * PurchasableProductUseCaseModule's static method. It parallels the PurchasableProductUseCase
 * factory, so the common implementation type backs both interfaces.
 */
package com.anchorfree.purchasableproduct;

import com.anchorfree.architecture.usecase.PurchaseAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasableProductUseCaseModule_PurchaseAvailableUseCase$purchasable_product_releaseFactory implements Factory<PurchaseAvailabilityUseCase> {
  private final Provider<PurchasableProductUseCaseCommon> commonProvider;

  public PurchasableProductUseCaseModule_PurchaseAvailableUseCase$purchasable_product_releaseFactory(
      Provider<PurchasableProductUseCaseCommon> commonProvider) {
    this.commonProvider = commonProvider;
  }

  @Override
  public PurchaseAvailabilityUseCase get() {
    // A common instance is requested from the provider on every call.
    return purchaseAvailableUseCase$purchasable_product_release(commonProvider.get());
  }

  public static PurchasableProductUseCaseModule_PurchaseAvailableUseCase$purchasable_product_releaseFactory create(
      Provider<PurchasableProductUseCaseCommon> commonProvider) {
    return new PurchasableProductUseCaseModule_PurchaseAvailableUseCase$purchasable_product_releaseFactory(commonProvider);
  }

  public static PurchaseAvailabilityUseCase purchaseAvailableUseCase$purchasable_product_release(
      PurchasableProductUseCaseCommon common) {
    // A null result from the module method throws a NullPointerException here and is never handed
    // to a consumer.
    return Preconditions.checkNotNullFromProvides(PurchasableProductUseCaseModule.purchaseAvailableUseCase$purchasable_product_release(common));
  }
}
