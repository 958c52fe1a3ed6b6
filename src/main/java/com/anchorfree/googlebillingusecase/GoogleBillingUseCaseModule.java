/*
 * Hands one injected GoogleBillingUseCase out under two interfaces. Each method returns its
 * argument unchanged, so both share one object whenever that binding is scoped.
 */
package com.anchorfree.googlebillingusecase;

import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.architecture.usecase.PurchaseAvailabilityUseCase;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

/**
 * Products and purchase availability come from the Google billing use case.
 */
@dagger.Module
public final class GoogleBillingUseCaseModule {

	/**
	 * Only static provides methods, so Dagger never needs an instance.
	 */
	private GoogleBillingUseCaseModule() {
	}

	@Provides
	@NotNull
	public static PurchasableProductUseCase googlePurchasableProductUseCase$google_billing_use_case_release(@NotNull GoogleBillingUseCase googleBillingUseCase) {
		return googleBillingUseCase;
	}

	@Provides
	@NotNull
	public static PurchaseAvailabilityUseCase googlePurchaseAvailabilityUseCase$google_billing_use_case_release(@NotNull GoogleBillingUseCase googleBillingUseCase) {
		return googleBillingUseCase;
	}
}
