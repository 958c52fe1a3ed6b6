/*
 * Immutable record of a purchase: its SKU, placement, action and notes.
 */
package com.anchorfree.vpnintouch

data class PurchaseEvent(
    val sku: String,
    val sourcePlacement: String,
    val sourceAction: String,
    val notes: String
)
