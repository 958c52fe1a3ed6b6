/*
 * A closed set of billing-screen events for an interactor; a `when` over BillingProductsInterEvent
 * must handle all four subtypes, and the two objects carry no data.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.interactors.uievents.InteractorEvent

sealed class BillingProductsInterEvent : InteractorEvent {
    data class VendorClickInterEvent(val vendor: Product.Vendor) : BillingProductsInterEvent()
    /**
     * action is "btn_restore_purchase" unless the caller passes another value.
     */
    data class RestorePurchaseClickedInterEvent(val placement: String, val action: String = "btn_restore_purchase") : BillingProductsInterEvent()
    object RestoreActionConsumedInterEvent : BillingProductsInterEvent()
    object ProductsLoadErrorConsumedInter : BillingProductsInterEvent()
}
