package com.anchorfree.purchase

import com.anchorfree.architecture.data.Purchase
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildElitePurchaseRequestEvent
import com.anchorfree.ucrtracking.events.buildElitePurchaseResponseEvent

/**
 * Default bodies let implementers override only the events they need.
 */
interface EventPurchaseProvider {
    fun createPurchaseRequestEvent(purchase: Purchase): UcrEvent {
        // The vendor is always "PlayStore", whatever the purchase.
        return buildElitePurchaseRequestEvent(
            id = purchase.id,
            orderId = purchase.orderId,
            sku = purchase.sku,
            vendor = "PlayStore",
            isRestorePurchase = purchase.isRestore,
            sourcePlacement = purchase.sourcePlacement,
            sourceAction = purchase.sourceAction,
            notes = purchase.notes
        )
    }
    /**
     * This is only sent after a successful backend call, so the error code is 0 and the message is
     * empty.
     */
    fun createPurchaseResponseEvent(purchase: Purchase): UcrEvent {
        return buildElitePurchaseResponseEvent(
            id = purchase.id,
            orderId = purchase.orderId,
            sku = purchase.sku,
            vendor = "PlayStore",
            errorCode = 0,
            errorMsg = "",
            isRestorePurchase = purchase.isRestore
        )
    }
}
