/*
 * Models the purchase screen's UI events as a closed sealed hierarchy of BaseUiEvent. Click, swipe
 * and vendor variants each override asTrackableEvent to build a click event from their placement
 * and action through buildUiClickEvent. The singleton Consumed objects carry no data and do not
 * override tracking.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.data.getTrackingDurationString
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

sealed class PurchaseUiEvent : BaseUiEvent {

    /**
     * Objects hold no state, so every use of one of these refers to the same instance.
     */
    object PurchaseCompleteConsumed : PurchaseUiEvent()
    object PurchaseErrorConsumed : PurchaseUiEvent()
    object ProductsLoadErrorConsumed : PurchaseUiEvent()

    data class CloseClickedUiEvent(val placement: String) : PurchaseUiEvent() {

        override fun asTrackableEvent() = buildUiClickEvent(
            placement = placement,
            action = "btn_close",
        )
    }

    data class PurchaseClickUiEvent(
        val placement: String,
        val action: String = "btn_start_subscription",
        val product: Product,
        val countryCode: String? = null
    ) : PurchaseUiEvent() {

        // Tracking notes: the duration, prefixed with the country code when one is set
        private val period: String
            get() = countryCode?.let {
                countryCode + ", " + getTrackingDurationString(product)
            } ?: getTrackingDurationString(product)

        /**
         * Sent as the sku field of the tracking event.
         */
        val sku: String
            get() = product.sku

        override fun asTrackableEvent() = buildUiClickEvent(
            placement = placement,
            action = action,
            notes = period,
            sku = sku,
        )
    }

    data class SwipePaywallUiEvent(
        private val placement: String,
        private val action: String = "swp_paywall",
        private val notes: String,
    ) : PurchaseUiEvent() {

        /**
         * Arguments are passed by position here, unlike the named arguments in the other variants.
         */
        override fun asTrackableEvent(): UcrEvent? = buildUiClickEvent(placement, action, notes)
    }

    data class VendorClickUiEvent(
        val placement: String,
        val vendor: Product.Vendor,
    ) : PurchaseUiEvent() {

        /**
         * UNDEFINED produces no tracking event; any other vendor's enum name becomes the click
         * action.
         */
        override fun asTrackableEvent(): UcrEvent? = when (vendor) {
            Product.Vendor.UNDEFINED -> null
            else -> buildUiClickEvent(placement, vendor.name)
        }
    }

    data class RestorePurchaseClickedUiEvent(
        val placement: String,
        val action: String = "btn_restore_purchase"
    ) : PurchaseUiEvent() {

        override fun asTrackableEvent() = buildUiClickEvent(
            placement = placement,
            action = action,
        )
    }

    object RestoreActionConsumedUiEvent : PurchaseUiEvent()
}
