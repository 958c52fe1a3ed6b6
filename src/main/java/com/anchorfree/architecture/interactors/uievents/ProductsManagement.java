package com.anchorfree.architecture.interactors.uievents;

import com.anchorfree.architecture.data.Product;
import com.anchorfree.architecture.flow.ActionStatus;
import com.google.common.base.Optional;

import org.jetbrains.annotations.NotNull;

public interface ProductsManagement {
    /**
     * Returned as an Optional rather than null. It is absent when there is no opt-in product.
     */
    @NotNull
    Optional<Product> getOptinProductOptional();

    boolean isPurchaseAvailable();


    @NotNull
    ActionStatus getPurchaseStatus();
}
