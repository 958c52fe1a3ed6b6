/*
 * Bundles the loaded products, the supported vendors and the load status.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.ActionStatus

data class ProductsLoadData(
    val products: List<Product>,
    val supportedVendors: Set<Product.Vendor>,
    val status: ActionStatus
) {
    /**
     * Computed once at construction, and an empty product list yields true.
     */
    val isOptinProducts = products.all { it.isOptinTrial }
}
