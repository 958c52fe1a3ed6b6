/*
 * Pairs a billing result with the purchases delivered alongside it.
 */
package com.anchorfree.googlebilling

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchaseData(
    val billingResult: BillingResult,
    val purchases: List<Purchase>
)
