/*
 * Dagger factory that provides PurchasableProductUseCase by taking a
 * PurchasableProductUseCaseCommon from its provider and routing it through
 * PurchasableProductUseCaseModule's static method. get() delegates to the static helper, so both
 * paths apply the same module logic and the same null check.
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
public final class PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory implements Factory<PurchasableProductUseCase> {
  private final Provider<PurchasableProductUseCaseCommon> commonProvider;

  public PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory(
      Provider<PurchasableProductUseCaseCommon> commonProvider) {
    this.commonProvider = commonProvider;
  }

  @Override
  public PurchasableProductUseCase get() {
    // One common instance is requested per call.
    return purchasableProductUseCase$purchasable_product_release(commonProvider.get());
  }

  public static PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory create(
      Provider<PurchasableProductUseCaseCommon> commonProvider) {
    return new PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory(commonProvider);
  }

  public static PurchasableProductUseCase purchasableProductUseCase$purchasable_product_release(
      PurchasableProductUseCaseCommon common) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException when the use case is provided, rather than letting null flow on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(PurchasableProductUseCaseModule.purchasableProductUseCase$purchasable_product_release(common));
  }
}
