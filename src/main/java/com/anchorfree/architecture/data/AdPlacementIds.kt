/*
 * Holds the ad placement IDs for each ad slot as a list, plus the ads provider, which defaults to
 * GOOGLE. Every list defaults to empty. A secondary constructor lets callers pass at most one ID
 * per slot.
 */
package com.anchorfree.architecture.data

import com.anchorfree.architecture.ads.AdsAvailabilityChecker

data class AdPlacementIds(
    val adsProvider: AdsAvailabilityChecker.AdsProvider = AdsAvailabilityChecker.AdsProvider.GOOGLE,
    val manualConnectPlacementIds: List<String> = emptyList(),
    val manualDisconnectPlacementIds: List<String> = emptyList(),
    val appForegroundPlacementIds: List<String> = emptyList(),
    val screenStartedPlacementIds: List<String> = emptyList(),
    val appOpenPlacementIds: List<String> = emptyList(),
    val rewardedVideoPlacementIds: List<String> = emptyList(),
    val showResultsPlacementIds: List<String> = emptyList(),
) {

    /**
     * Each nullable ID is wrapped with listOfNotNull: "abc" becomes ["abc"] and null becomes an
     * empty list. This gives single-ID callers the same list shape as the primary constructor.
     */
    constructor(
        adsProvider: AdsAvailabilityChecker.AdsProvider = AdsAvailabilityChecker.AdsProvider.GOOGLE,
        manualConnectPlacementId: String? = null,
        manualDisconnectPlacementId: String? = null,
        appForegroundPlacementId: String? = null,
        screenStartedPlacementId: String? = null,
        appOpenPlacementId: String? = null,
        rewardedVideoPlacementId: String? = null,
        showResultsPlacementId: String? = null,
    ) : this(
        adsProvider,
        listOfNotNull(manualConnectPlacementId),
        listOfNotNull(manualDisconnectPlacementId),
        listOfNotNull(appForegroundPlacementId),
        listOfNotNull(screenStartedPlacementId),
        listOfNotNull(appOpenPlacementId),
        listOfNotNull(rewardedVideoPlacementId),
        listOfNotNull(showResultsPlacementId)
    )
}
