/*
 * Pairs two rewarded-ad placement ids; EMPTY holds empty strings for both.
 */
package com.anchorfree.architecture.data

data class RewardedAdPlacementIds(
    val rewardedVideoPlacementId: String,
    val rewardedActionsBannerPlacementId: String
) {
    companion object {
        val EMPTY = RewardedAdPlacementIds("", "")
    }
}
