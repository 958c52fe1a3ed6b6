/*
 * Supplies products for builds without Google Play services, using the same ProductOrderUseCase
 * transformations as the Play services variant. The product list depends on account status: an
 * empty list is used while the user is elite, and the repository stream is used otherwise.
 * Purchase availability is a constant true. Purchases are passed straight to ProductRepository.
 */
package com.anchorfree.purchasableproduct

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.repositories.ProductRepository
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.ProductOrderUseCase
import com.anchorfree.architecture.usecase.PurchasableProductUseCase
import com.anchorfree.architecture.usecase.PurchaseAvailabilityUseCase
import com.google.common.base.Optional
import com.google.common.base.asOptional
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class PurchasableProductUseCaseHuawei @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val productRepository: ProductRepository,
    private val productOrderUseCase: ProductOrderUseCase
) : PurchasableProductUseCase, PurchaseAvailabilityUseCase {

    // Elite users are offered no products.
    private fun getProductListObservable() = userAccountRepository.isElite()
        .switchMap { isElite ->
            if (isElite) Observable.just(emptyList()) else productRepository.productListStream()
        }
        .doOnNext { Timber.d("<-----:productRepository.getProductList()=$it") }

    override fun buyProduct(
        productSku: String,
        sourcePlacement: String,
        sourceAction: String,
        notes: String
    ) = productRepository.buyProduct(productSku, sourcePlacement, sourceAction, notes)

    override fun isPurchaseAvailable(): Observable<Boolean> {
        // Emits a single true and completes, whatever the account or product state.
        return Observable.just(true)
    }

    /**
     * For elite users this map receives an empty list, and whatever getOptinProduct returns is
     * wrapped by asOptional.
     */
    override fun optinProductStream(): Observable<Optional<Product>> = getProductListObservable()
        .map { productOrderUseCase.getOptinProduct(it).asOptional() }

    override fun optinProductsStream(): Observable<List<Product>> = getProductListObservable()
        .map { productList -> productList.filter(productOrderUseCase::isOptinProduct) }

    override fun orderedPurchasableProductsStream(): Observable<List<Product>> = getProductListObservable()
        .map { productOrderUseCase.getPurchaseScreenProducts(it) }
}
