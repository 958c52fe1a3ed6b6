package com.anchorfree.kraken.client

/**
 * The user as fetched after a purchase, and whether the purchase was already known.
 */
data class PurchaseResult(
    val user: User,
    val isAlreadyPurchased: Boolean
)
