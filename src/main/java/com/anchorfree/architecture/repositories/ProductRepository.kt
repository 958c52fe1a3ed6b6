package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.Product
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The products the store sells and the way to buy one.
 */
interface ProductRepository {
    fun productListStream(): Observable<List<Product>>

    fun buyProduct(
        productSku: String,
        sourcePlacement: String,
        sourceAction: String,
        notes: String
    ): Completable
}
