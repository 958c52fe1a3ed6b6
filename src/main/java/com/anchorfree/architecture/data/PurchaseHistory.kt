/*
 * Pairs a past purchase's sku and orderId with its State.
 */
package com.anchorfree.architecture.data

data class PurchaseHistory(
    val sku: String,
    val orderId: String,
    val state: State
)
