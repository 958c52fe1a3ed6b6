/*
 * Dagger module that serves PurchasableProductUseCaseHuawei under both the purchasable product and
 * the purchase availability use-case interfaces.
 */
package com.anchorfree.purchasableproduct;

import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.architecture.usecase.PurchaseAvailabilityUseCase;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class PurchasableProductUseCaseHuaweiModule {

	private PurchasableProductUseCaseHuaweiModule() {
	}

	/**
	 * Both providers return their argument unchanged and neither is scoped, so whether the two
	 * interfaces share one object depends on how the Huawei class is bound.
	 */
	@Provides
	@NotNull
	public static PurchasableProductUseCase purchasableProductUseCase$purchasable_product_release(@NotNull PurchasableProductUseCaseHuawei huawei) {
		return huawei;
	}

	@Provides
	@NotNull
	public static PurchaseAvailabilityUseCase purchaseAvailableUseCase$purchasable_product_release(@NotNull PurchasableProductUseCaseHuawei huawei) {
		return huawei;
	}
}
