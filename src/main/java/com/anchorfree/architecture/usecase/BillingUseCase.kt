package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Completable

/**
 * Billing of the current store. EMPTY restores and updates nothing.
 */
interface BillingUseCase {
    fun restorePurchases(sourcePlacement: String, sourceAction: String): Completable

    /**
     * Looks up the store currency of the given products and keeps it.
     */
    fun updateCurrency(productSkuList: List<String>): Completable

    companion object {
        val EMPTY: BillingUseCase = object : BillingUseCase {
            override fun restorePurchases(sourcePlacement: String, sourceAction: String): Completable =
                Completable.complete()

            override fun updateCurrency(productSkuList: List<String>): Completable = Completable.complete()
        }
    }
}
