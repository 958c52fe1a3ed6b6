/*
 * Wires purchases, currency updates and restore flows to the Google billing layer for one activity
 * scope. Purchases go through GoogleBilling with the injected activity. The currency code from the
 * first SKU's details is stored in AppInfoRepository. Product queries and purchase restoring are
 * not implemented here; Kotlin interface delegation forwards them to the injected
 * PurchasableProductUseCase and RestorePurchaseUseCase.
 */
package com.anchorfree.googlebillingusecase

import android.app.Activity
import com.anchorfree.architecture.data.Default
import com.anchorfree.architecture.di.ActivityScope
import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.architecture.usecase.BillingUseCase
import com.anchorfree.architecture.usecase.PurchasableProductUseCase
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase
import com.anchorfree.googlebilling.GoogleBilling
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class GoogleBillingUseCase @Inject constructor(
    private val activity: Activity,
    private val googleBilling: GoogleBilling,
    @Default private val productUseCase: PurchasableProductUseCase,
    private val appInfoRepository: AppInfoRepository,
    private val restorePurchaseUseCase: RestorePurchaseUseCase
) : BillingUseCase, PurchasableProductUseCase by productUseCase, RestorePurchaseUseCase by restorePurchaseUseCase {

    override fun buyProduct(
        productSku: String,
        sourcePlacement: String,
        sourceAction: String,
        notes: String
    ): Completable {
        // The activity from the constructor is passed to the purchase flow. Failures are only
        // logged, and the error still reaches the subscriber.
        return googleBilling.purchase(
            productSku,
            sourcePlacement,
            sourceAction,
            notes,
            activity
        )
            .doOnError { e ->
                Timber.w(e, "Google Purchase Failed")
            }
    }

    override fun updateCurrency(productSkuList: List<String>): Completable {
        return googleBilling.getSkuDetailsByProductIdsRx(productSkuList)
            .map {
                // Only the first SKU's currency is used. An empty result makes first() throw, and
                // onErrorComplete below turns that into plain completion.
                it.first().priceCurrencyCode
            }
            .doOnSuccess {
                // The currency is stored only when lookup and mapping succeed, so any failure
                // leaves the stored value unchanged.
                appInfoRepository.setPlayStoreCurrency(it)
            }
            .ignoreElement()
            .onErrorComplete()
    }
}
