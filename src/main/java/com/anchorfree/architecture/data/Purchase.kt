/*
 * Carries one purchase's ids, type, data and signature, whether it was a restore, and the action
 * and placement it came from.
 */
package com.anchorfree.architecture.data

data class Purchase(
    val id: String,
    val sku: String,
    val orderId: String,
    val type: String,
    val data: String,
    val signature: String,
    val isRestore: Boolean,
    val sourceAction: String,
    val sourcePlacement: String,
    val notes: String,
)
