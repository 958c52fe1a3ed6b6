/*
 * Creates a BillingProductsInteractor for a BillingUseCase supplied by the caller rather than
 * fixed at injection time.
 */
package com.anchorfree.subscriptions;

import com.anchorfree.architecture.interactors.BillingProductsInteractor;
import com.anchorfree.architecture.usecase.BillingUseCase;

import org.jetbrains.annotations.NotNull;

public interface BillingProductsInteractorHiltFactory {
    @NotNull
    BillingProductsInteractor create(@NotNull BillingUseCase useCase);
}
