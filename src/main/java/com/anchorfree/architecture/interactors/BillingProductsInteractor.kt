/*
 * Turns the billing UI events pushed through accept into product-loading, restore-status and
 * currency-update streams. A vendor click loads the ordered purchasable products and filters them
 * by that vendor. A restore click calls BillingUseCase.restorePurchases, and the resulting
 * statuses go to restorePurchaseStream. updateCurrencyTask reacts to every product list that
 * productsLoadStream emits. Every stream starts from one PublishRelay, which keeps no past events,
 * so an event accepted before anything subscribes is lost.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.interactors.events.BillingProductsInterEvent
import com.anchorfree.architecture.interactors.uievents.ProductsLoadData
import com.anchorfree.architecture.rx.asActionStatusObservable
import com.anchorfree.architecture.rx.consumableActionStream
import com.anchorfree.architecture.usecase.BillingUseCase
import com.anchorfree.architecture.usecase.PurchasableProductUseCase
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class BillingProductsInteractor(
    productUseCase: PurchasableProductUseCase,
    private val billingUseCase: BillingUseCase
) {

    private val upstream: PublishRelay<BillingProductsInterEvent> = PublishRelay.create()

    /**
     * flatMap lets restores from separate clicks run side by side; doOnError only logs, and
     * asActionStatusObservable turns each result into statuses.
     */
    private val restoreEvents: Observable<ActionStatus> = upstream
        .ofType(BillingProductsInterEvent.RestorePurchaseClickedInterEvent::class.java)
        .flatMap { event ->
            billingUseCase.restorePurchases(
                event.placement,
                event.action
            ).doOnError { Timber.w(it, "restore purchase error") }
                .asActionStatusObservable()
        }

    /**
     * share() makes later subscribers reuse one filtered subscription to the relay.
     */
    private val actionConsumedStream = upstream.ofType(BillingProductsInterEvent.RestoreActionConsumedInterEvent::class.java)
        .share()

    private val productListStream: Observable<List<Product>> = productUseCase.orderedPurchasableProductsStream()

    /**
     * Consuming a load error resets the screen to idle with empty products and vendors, which
     * clears any error status.
     */
    private val productLoadErrorConsumed = upstream
        .ofType(BillingProductsInterEvent.ProductsLoadErrorConsumedInter::class.java)
        .map { ProductsLoadData(emptyList(), emptySet(), ActionStatus.idle()) }

    /**
     * switchMap drops the previous vendor's load when a new vendor is clicked; each load emits
     * progress first, then success or error.
     */
    val productsLoadStream: Observable<ProductsLoadData> =
        upstream
            .ofType(BillingProductsInterEvent.VendorClickInterEvent::class.java)
            .map { it.vendor }
            .switchMap { vendor ->

                productListStream
                    .map {
                        // supportedVendors is built from the unfiltered list, so with products
                        // from vendors A and B and a click on A it still holds both A and B.
                        ProductsLoadData(
                            products = it,
                            supportedVendors = it.map { it.vendorId }.toSet(),
                            status = ActionStatus.success()
                        )
                    }
                    .map { load: ProductsLoadData ->
                        ProductsLoadData(
                            products = load.products.filter { product ->
                                product.vendorId == vendor || vendor == Product.Vendor.UNDEFINED
                            },
                            supportedVendors = load.supportedVendors,
                            status = load.status
                        )
                    }
                    .onErrorReturn {
                        // onErrorReturn ends only the load for this click; the outer stream stays
                        // alive for later vendor clicks.
                        ProductsLoadData(
                            products = emptyList(),
                            supportedVendors = emptySet(),
                            status = ActionStatus.error(it)
                        )
                    }
                    .startWithItem(
                        ProductsLoadData(
                            products = emptyList(),
                            supportedVendors = emptySet(),
                            status = ActionStatus.progress()
                        )
                    )
            }
            .mergeWith(productLoadErrorConsumed)
            .startWithItem(
                ProductsLoadData(
                    products = emptyList(),
                    supportedVendors = emptySet(),
                    status = ActionStatus.idle()
                )
            )

    /**
     * Each subscriber builds its own productsLoadStream chain, and each emitted list calls
     * updateCurrency, including the idle and progress lists with no ids; a new list cancels the
     * pending update.
     */
    val updateCurrencyTask: Completable = productsLoadStream
        .map { it.products.map { it.id } }
        .switchMapCompletable { billingUseCase.updateCurrency(it) }

    val restorePurchaseStream: Observable<ActionStatus> = actionConsumedStream.consumableActionStream(restoreEvents)

    /**
     * Events go straight into the relay, so they reach only streams that are already subscribed.
     */
    fun accept(uiEvent: BillingProductsInterEvent) {
        this.upstream.accept(uiEvent)
    }
}
