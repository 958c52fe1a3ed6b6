/*
 * Purchase facts: the opt-in product as a Guava Optional, absent when there is none, whether
 * purchase is available, and the purchase status.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.ActionStatus
import com.google.common.base.Optional

interface ProductsManagement {
    val optinProductOptional: Optional<Product>

    val isPurchaseAvailable: Boolean


    val purchaseStatus: ActionStatus
}
