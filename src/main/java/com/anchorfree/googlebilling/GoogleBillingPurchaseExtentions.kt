/*
 * Turns a Play Billing purchase into the app's own Purchase record with type "google", keeping its
 * raw JSON and signature.
 */
package com.anchorfree.googlebilling

import com.android.billingclient.api.Purchase

fun Purchase.asDomain(
    purchaseId: String,
    restored: Boolean,
    sourceAction: String,
    sourcePlacement: String,
    notes: String
): com.anchorfree.architecture.data.Purchase {
    // Only the first SKU is kept; first() throws NoSuchElementException if the list is empty.
    val sku = this.skus.first()
    return com.anchorfree.architecture.data.Purchase(
        id = purchaseId,
        sku = sku,
        orderId = orderId,
        type = "google",
        data = originalJson,
        signature = signature,
        isRestore = restored,
        sourceAction = sourceAction,
        sourcePlacement = sourcePlacement,
        notes = notes
    )
}

/**
 * Restore variant with an empty id and isRestore set to true.
 */
fun Purchase.asDomainRestore(sourceAction: String, sourcePlacement: String, notes: String) =
    this.asDomain("", true, sourceAction, sourcePlacement, notes)
