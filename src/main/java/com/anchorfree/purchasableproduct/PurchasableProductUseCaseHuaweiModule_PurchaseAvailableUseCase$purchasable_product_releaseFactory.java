/*
 * Dagger factory that supplies PurchaseAvailabilityUseCase from a PurchasableProductUseCaseHuawei,
 * passing it through PurchasableProductUseCaseHuaweiModule's static method. It mirrors the factory
 * for PurchasableProductUseCase, so both interfaces are fed from the same implementation type.
 * Whether they share one object depends on the provider that is passed in.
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
public final class PurchasableProductUseCaseHuaweiModule_PurchaseAvailableUseCase$purchasable_product_releaseFactory implements Factory<PurchaseAvailabilityUseCase> {
  private final Provider<PurchasableProductUseCaseHuawei> huaweiProvider;

  public PurchasableProductUseCaseHuaweiModule_PurchaseAvailableUseCase$purchasable_product_releaseFactory(
      Provider<PurchasableProductUseCaseHuawei> huaweiProvider) {
    this.huaweiProvider = huaweiProvider;
  }

  @Override
  public PurchaseAvailabilityUseCase get() {
    // One Huawei instance is requested per call, then converted by the module method.
    return purchaseAvailableUseCase$purchasable_product_release(huaweiProvider.get());
  }

  public static PurchasableProductUseCaseHuaweiModule_PurchaseAvailableUseCase$purchasable_product_releaseFactory create(
      Provider<PurchasableProductUseCaseHuawei> huaweiProvider) {
    return new PurchasableProductUseCaseHuaweiModule_PurchaseAvailableUseCase$purchasable_product_releaseFactory(huaweiProvider);
  }

  public static PurchaseAvailabilityUseCase purchaseAvailableUseCase$purchasable_product_release(
      PurchasableProductUseCaseHuawei huawei) {
    // A null return from the module method fails here with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(PurchasableProductUseCaseHuaweiModule.purchaseAvailableUseCase$purchasable_product_release(huawei));
  }
}
