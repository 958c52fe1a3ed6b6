/*
 * Abstract Dagger module binding PurchaseRepository to BackendPurchaseRepository; @Binds adds no
 * provider code, so the backend instance is injected directly wherever PurchaseRepository is
 * requested.
 */
package com.anchorfree.purchase;

import com.anchorfree.architecture.repositories.PurchaseRepository;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Purchases are reported to the backend.
 */
@dagger.Module
public abstract class PurchaseRepositoryModule {

	@Binds
	@NotNull
	public abstract PurchaseRepository purchaseRepository(@NotNull BackendPurchaseRepository repository);
}
