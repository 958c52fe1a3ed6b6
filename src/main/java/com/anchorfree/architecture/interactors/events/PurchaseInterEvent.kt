/*
 * Sealed interactor events for starting a purchase of a product at a placement, plus data-less
 * singletons marking completion and error as consumed.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.interactors.uievents.InteractorEvent

sealed class PurchaseInterEvent : InteractorEvent {

    data class PurchaseClickInterEvent(
        val placement: String,
        val product: Product,
        val countryCode: String? = null,
    ) : PurchaseInterEvent() {

        /**
         * Computed on every access from the wrapped product, so it cannot drift from it.
         */
        val sku: String
            get() = product.sku
    }

    object PurchaseCompleteConsumedInter : PurchaseInterEvent()

    object PurchaseErrorConsumedInter : PurchaseInterEvent()
}
