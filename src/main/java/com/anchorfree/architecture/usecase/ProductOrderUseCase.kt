/*
 * Finds the opt-in product in a product list, tells whether a given product is the opt-in one, and
 * chooses which products the purchase screen lists.
 */
package com.anchorfree.architecture.usecase

import com.anchorfree.architecture.data.Product

/**
 * EMPTY offers no opt-in product and keeps the purchase screen list as given.
 */
interface ProductOrderUseCase {
    /**
     * The return type is nullable, so callers must handle a null result.
     */
    fun getOptinProduct(productList: List<Product>): Product?
    fun isOptinProduct(product: Product): Boolean
    fun getPurchaseScreenProducts(productList: List<Product>): List<Product>

    companion object {
        val EMPTY: ProductOrderUseCase = object : ProductOrderUseCase {
            override fun getOptinProduct(productList: List<Product>): Product? = null
            override fun isOptinProduct(product: Product): Boolean = false
            // EMPTY returns the list it was given, the same instance and not a copy.
            override fun getPurchaseScreenProducts(productList: List<Product>): List<Product> = productList
        }
    }
}
