/*
 * Holds purchase completion and availability flags, with the purchase action status idle by
 * default.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.ActionStatus

data class PurchaseData(
    val isPurchaseCompleted: Boolean,
    val isPurchaseAvailable: Boolean,
    val purchaseStatus: ActionStatus = ActionStatus.idle()
)
