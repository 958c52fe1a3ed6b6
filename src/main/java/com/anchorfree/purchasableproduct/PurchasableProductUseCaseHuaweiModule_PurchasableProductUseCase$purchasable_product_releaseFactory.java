/*
 * Dagger factory that supplies PurchasableProductUseCase by taking a
 * PurchasableProductUseCaseHuawei from its provider and passing it through the matching static
 * method of PurchasableProductUseCaseHuaweiModule. get() and the static helper share that one
 * path, so consumers receive the module method's result.
 */
package com.anchorfree.purchasableproduct;

import com.anchorfree.architecture.usecase.PurchasableProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasableProductUseCaseHuaweiModule_PurchasableProductUseCase$purchasable_product_releaseFactory implements Factory<PurchasableProductUseCase> {
  private final Provider<PurchasableProductUseCaseHuawei> huaweiProvider;

  public PurchasableProductUseCaseHuaweiModule_PurchasableProductUseCase$purchasable_product_releaseFactory(
      Provider<PurchasableProductUseCaseHuawei> huaweiProvider) {
    this.huaweiProvider = huaweiProvider;
  }

  @Override
  public PurchasableProductUseCase get() {
    // Each call requests one Huawei instance and runs it through the module method again.
    return purchasableProductUseCase$purchasable_product_release(huaweiProvider.get());
  }

  public static PurchasableProductUseCaseHuaweiModule_PurchasableProductUseCase$purchasable_product_releaseFactory create(
      Provider<PurchasableProductUseCaseHuawei> huaweiProvider) {
    return new PurchasableProductUseCaseHuaweiModule_PurchasableProductUseCase$purchasable_product_releaseFactory(huaweiProvider);
  }

  public static PurchasableProductUseCase purchasableProductUseCase$purchasable_product_release(
      PurchasableProductUseCaseHuawei huawei) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case fails here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(PurchasableProductUseCaseHuaweiModule.purchasableProductUseCase$purchasable_product_release(huawei));
  }
}
