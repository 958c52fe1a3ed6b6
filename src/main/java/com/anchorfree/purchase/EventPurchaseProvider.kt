/*
 * Builds the tracking events recorded before and after a backend purchase call, copying the
 * purchase's id, order id, sku and restore flag into each. Both are default methods, so an
 * implementation may override either builder. The response event always carries error code 0 and
 * an empty error string, matching its use only after a successful call.
 */
package com.anchorfree.purchase

import com.anchorfree.architecture.data.Purchase
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildElitePurchaseRequestEvent
import com.anchorfree.ucrtracking.events.buildElitePurchaseResponseEvent

interface EventPurchaseProvider {
    fun createPurchaseRequestEvent(purchase: Purchase): UcrEvent {
        return buildElitePurchaseRequestEvent(
            purchaseId = purchase.id,
            transactionId = purchase.orderId,
            sku = purchase.sku,
            paymentMethod = "PlayStore",
            isPilot = purchase.isRestore,
            sourcePlacement = purchase.sourcePlacement,
            sourceAction = purchase.sourceAction,
            notes = purchase.notes
        )
    }
    fun createPurchaseResponseEvent(purchase: Purchase): UcrEvent {
        return buildElitePurchaseResponseEvent(
            purchaseId = purchase.id,
            transactionId = purchase.orderId,
            sku = purchase.sku,
            paymentMethod = "PlayStore",
            errorCode = 0,
            error = "",
            isPilot = purchase.isRestore
        )
    }
}
