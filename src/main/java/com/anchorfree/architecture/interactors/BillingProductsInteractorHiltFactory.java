/*
 * Builds a BillingProductsInteractor for a billing use case that the caller passes in at creation
 * time.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.usecase.BillingUseCase;

import org.jetbrains.annotations.NotNull;

public interface BillingProductsInteractorHiltFactory {

    @NotNull BillingProductsInteractor create(@NotNull BillingUseCase billingUseCase);
}
