/*
 * Supplies products and purchase availability for builds that use Google Play services. A single
 * product-list stream, whose errors become an empty list, is reshaped by ProductOrderUseCase into
 * the opt-in product, the opt-in subset, or the ordered purchase-screen list. Availability
 * combines Play services status with whether that ordered list has items. Purchases go straight to
 * ProductRepository.
 */
package com.anchorfree.purchasableproduct

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.repositories.GooglePlayServicesRepository
import com.anchorfree.architecture.repositories.ProductRepository
import com.anchorfree.architecture.usecase.ProductOrderUseCase
import com.anchorfree.architecture.usecase.PurchasableProductUseCase
import com.anchorfree.architecture.usecase.PurchaseAvailabilityUseCase
import com.google.common.base.Optional
import com.google.common.base.asOptional
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class PurchasableProductUseCaseCommon @Inject constructor(
    private val productRepository: ProductRepository,
    private val productOrderUseCase: ProductOrderUseCase,
    private val googlePlayServicesRepository: GooglePlayServicesRepository
) : PurchasableProductUseCase, PurchaseAvailabilityUseCase {
    /**
     * A repository error is replaced by one empty list and the stream then completes, so
     * subscribers see "no products" instead of an error. Each call builds a new chain on the
     * repository stream.
     */
    private fun getProductListObservable() = productRepository
        .productListStream()
        .onErrorReturnItem(emptyList())

    override fun buyProduct(
        productSku: String,
        sourcePlacement: String,
        sourceAction: String,
        notes: String
    ) = productRepository.buyProduct(productSku, sourcePlacement, sourceAction, notes)

    override fun isPurchaseAvailable(): Observable<Boolean> {
        // combineLatest emits only after both sources have emitted at least once, then again
        // whenever either one changes. For example, Play services true and an empty ordered list
        // give true && false = false, which is logged.
        return Observable.combineLatest(
            googlePlayServicesRepository.isAvailable().toObservable().onErrorReturnItem(false),
            orderedPurchasableProductsStream()
                .map { listOfPremiumProducts -> listOfPremiumProducts.isNotEmpty() }
                .onErrorReturn { false }
        ) { isGooglePlayServicesAvailable, isProductsNotEmpty ->
            (isGooglePlayServicesAvailable && isProductsNotEmpty).also { isAvailable ->
                if (!isAvailable) {
                    Timber.w(
                        "purchase not available. " +
                            "play services are available = $isGooglePlayServicesAvailable, " +
                            "are products not empty = $isProductsNotEmpty"
                    )
                }
            }
        }
    }

    /**
     * An empty list still reaches getOptinProduct, and its result is wrapped by asOptional.
     */
    override fun optinProductStream(): Observable<Optional<Product>> = getProductListObservable()
        .map { productList -> productOrderUseCase.getOptinProduct(productList).asOptional() }

    override fun optinProductsStream(): Observable<List<Product>> = getProductListObservable()
        .map { productList -> productList.filter(productOrderUseCase::isOptinProduct) }

    override fun orderedPurchasableProductsStream(): Observable<List<Product>> = getProductListObservable()
        .map { productOrderUseCase.getPurchaseScreenProducts(it) }
}
