/*
 * Carries one subscription offer's SKU, discount, prices, title and currency.
 */
package com.anchorfree.vpnintouch.repositories

data class SubscriptionItem(
        val sku: String,
        val discount: Int,
        val perMonthCost: Double,
        val totalCost: Double,
        val title: String,
        val currency: String
)
