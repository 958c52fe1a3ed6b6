package com.anchorfree.purchase

import com.anchorfree.architecture.BasePresenter
import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.interactors.uievents.ProductsLoadData
import com.anchorfree.architecture.interactors.uievents.PurchaseData
import com.anchorfree.architecture.interactors.uievents.PurchaseUiData
import com.anchorfree.architecture.interactors.uievents.PurchaseUiEvent
import com.anchorfree.architecture.interactors.uievents.PurchaseUiEvent.ProductsLoadErrorConsumed
import com.anchorfree.architecture.interactors.uievents.PurchaseUiEvent.PurchaseClickUiEvent
import com.anchorfree.architecture.interactors.uievents.PurchaseUiEvent.PurchaseErrorConsumed
import com.anchorfree.architecture.interactors.uievents.PurchaseUiEvent.VendorClickUiEvent
import com.anchorfree.architecture.repositories.OnlineRepository
import com.anchorfree.architecture.repositories.PurchaseRepository
import com.anchorfree.architecture.rx.asActionStatusObservable
import com.anchorfree.architecture.usecase.BillingUseCase
import com.anchorfree.architecture.usecase.PremiumUseCase
import com.anchorfree.architecture.usecase.PurchasableProductUseCase

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import timber.log.Timber

public class PurchasePresenter @Inject constructor(
    private val premiumUseCase: PremiumUseCase,
    private val productUseCase: PurchasableProductUseCase,
    private val purchaseRepository: PurchaseRepository,
    private val onlineRepository: OnlineRepository,
    private val billingUseCase: BillingUseCase
) : BasePresenter<PurchaseUiEvent, PurchaseUiData>() {
    /**
     * Turns the purchase screen's UI events into one stream of PurchaseUiData. A vendor click
     * reloads the ordered product list filtered to that vendor, with progress, success or error
     * statuses. A purchase click buys the product and maps the outcome to an ActionStatus, and a
     * completion signal from the repository raises a flag until the UI reports it consumed. These
     * are combined with the premium and online streams, so nothing is emitted until each source
     * has produced a value.
     */
    override fun transform(upstream: Observable<PurchaseUiEvent>): Observable<PurchaseUiData> {
        val isUserPremiumUiDataStream = premiumUseCase.isUserPremiumStream()

        val purchasableProductsUiDataStream =
            productUseCase.orderedPurchasableProductsStream()

        // Consuming a load error resets product data to idle with no products; it is merged below
        // so it replaces the error state in the same stream.
        val vendorLoadErrorFilter = upstream
            .ofType(ProductsLoadErrorConsumed::class.java)
            .map { ProductsLoadData(emptyList(), emptySet(), ActionStatus.idle()) }

        val vendorClickUiDataStream = upstream
            .ofType(VendorClickUiEvent::class.java)
            .map(VendorClickUiEvent::vendor)
            .switchMap { vendor ->
                purchasableProductsUiDataStream
                    .map { list ->
                        ProductsLoadData(
                            products = list,
                            supportedVendors = list.map { it.vendorId }.toSet(),
                            status = ActionStatus.success()
                        )
                    }
                    .map { data ->
                        data.copy(
                            products = data.products.filter { product ->
                                product.vendorId == vendor || vendor == Product.Vendor.UNDEFINED
                            }
                        )
                    }
                    .onErrorReturn {
                        ProductsLoadData(emptyList(), emptySet(), ActionStatus.error(it))
                    }
                    .startWithItem(
                        ProductsLoadData(emptyList(), emptySet(), ActionStatus.progress())
                    )
            }
            .mergeWith(vendorLoadErrorFilter)
            .startWithItem(
                ProductsLoadData(emptyList(), emptySet(), ActionStatus.idle())
            )

        // Every emission, including idle and progress items with empty lists, triggers a currency
        // update for the listed ids; switchMapCompletable cancels the running update when new data
        // arrives.
        val updateCurrencyUiDataStream = vendorClickUiDataStream
            .map { data -> data.products.map { it.id } }
            .switchMapCompletable { list ->
                billingUseCase.updateCurrency(list)
            }

        val purchaseFlowContinuesListener: Observable<Boolean> =
            Observable.merge(
                purchaseRepository.observePurchaseCompleted()
                    .map { true },
                upstream
                    .ofType(PurchaseUiEvent.PurchaseCompleteConsumed::class.java)
                    .map { false }
            )
                .startWithItem(false)
                .doOnError(Timber::d)
                .onErrorReturnItem(false)

        val purchaseAvailableStream = productUseCase.isPurchaseAvailable()
        val purchaseErrorFilter = upstream.ofType(PurchaseErrorConsumed::class.java)
            .map { ActionStatus.idle() }
        val purchaseClickUiDataStream = upstream
            .ofType(PurchaseClickUiEvent::class.java)
            .filter { it.product != Product.EMPTY_PRODUCT }
            .flatMap {
                // flatMap, unlike the vendor switchMap, lets several purchases run at once. Each
                // buy becomes ActionStatus items, and PurchaseErrorConsumed resets the status to
                // idle.
                productUseCase.buyProduct(it.sku, it.placement, it.sku, it.sku)
                    .asActionStatusObservable()
            }
            .mergeWith(purchaseErrorFilter)
            .startWithItem(ActionStatus.idle())

        val purchaseUiEventObservable =
            Observable.combineLatest(
                purchaseFlowContinuesListener,
                purchaseAvailableStream,
                purchaseClickUiDataStream,
            ) { continue_, available, status ->
                PurchaseData(continue_, available, status)
            }

        val onlineStream = onlineRepository.isOnlineStream()

        // The merged Completable adds no items, but its error is passed on, ending the UI stream.
        return Observable.combineLatest(
            isUserPremiumUiDataStream,
            vendorClickUiDataStream,
            purchaseUiEventObservable,
            onlineStream
        ) { premium, products, purchaseData, online ->
            PurchaseUiData(
                isUserPremium = premium,
                productsLoadData = products,
                purchase = purchaseData,
                isOnline = online
            )
        }.mergeWith(
            updateCurrencyUiDataStream
        )
    }
}
