/*
 * Dagger module that binds PurchasableProductUseCase, under the @Default qualifier, to
 * PurchasableProductUseCaseCommon.
 */
package com.anchorfree.purchasableproduct;

import com.anchorfree.architecture.data.Default;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;

import dagger.Binds;
import dagger.Reusable;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class PurchasableProductUseCaseDelegateModule {

    @Reusable
    @Binds
    @Default
    public abstract @NotNull PurchasableProductUseCase purchasableProductUseCase$purchasable_product_release(
            @NotNull PurchasableProductUseCaseCommon useCaseCommon
    );
}
