/*
 * Builds a Google purchase response tracking event for a failed purchase call, using the
 * purchase's id, SKU and order id. A RequestException is reported under the name RequestException,
 * with its error field as notes and code 998. Any other throwable is reported by its class simple
 * name and message, with code 999.
 */
package com.anchorfree.firebaseauth

import com.anchorfree.architecture.data.Purchase
import com.anchorfree.architecture.repositories.ApiErrorEventFactory
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildGooglePurchaseResponseEvent
import javax.inject.Inject
import unified.vpn.sdk.RequestException

class FirebasePurchaseErrorEventFactory @Inject constructor() : ApiErrorEventFactory {

    override fun buildErrorEvent(purchase: Purchase, apiError: Throwable): UcrEvent {
        return if (apiError is RequestException) {
            buildGooglePurchaseResponseEvent(
                purchaseId = purchase.id,
                sku = purchase.sku,
                transactionId = purchase.orderId,
                error = "RequestException",
                notes = apiError.error,
                errorCode = 998 // non standard code
            )
        } else {
            buildGooglePurchaseResponseEvent(
                purchaseId = purchase.id,
                sku = purchase.sku,
                transactionId = purchase.orderId,
                error = apiError.javaClass.simpleName,
                notes = apiError.message ?: "",
                errorCode = 999 // non standard code
            )
        }
    }
}
