/*
 * Contract for streaming the products a user can buy and for starting a purchase; it extends
 * PurchaseAvailabilityUseCase, so implementers also satisfy that interface.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.architecture.data.Product;
import com.google.common.base.Optional;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PurchasableProductUseCase extends PurchaseAvailabilityUseCase {

    @NotNull
    Observable<Optional<Product>> optinProductStream();

    @NotNull
    Observable<List<Product>> optinProductsStream();

    @NotNull
    Observable<List<Product>> orderedPurchasableProductsStream();

    @NotNull
    Completable buyProduct(
            @NotNull String sku,
            @NotNull String purchaseMode,
            @NotNull String oldSku,
            @NotNull String source
    );
}
