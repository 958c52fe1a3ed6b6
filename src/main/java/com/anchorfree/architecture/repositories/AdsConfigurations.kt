/*
 * Holds the ad placement ids, the minimum gap between ads in milliseconds, and a latitude and
 * longitude that default to zero.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.ads.AdsAvailabilityChecker
import com.anchorfree.architecture.data.AdPlacementIds
import java.util.concurrent.TimeUnit

data class AdsConfigurations(
    val adPlacementIds: AdPlacementIds,
    val adInterval: Long = TimeUnit.MINUTES.toMillis(2),
    val lat: Double = .0,
    val lon: Double = .0
) {
    companion object {
        /**
         * EMPTY sets adInterval to -1 instead of the two-minute default of 120000 ms, with a
         * Google provider and a null second placement argument.
         */
        val EMPTY = AdsConfigurations(
            adPlacementIds = AdPlacementIds(AdsAvailabilityChecker.AdsProvider.GOOGLE, null),
            adInterval = -1
        )
    }
}
