/*
 * Builds interstitial ad interactors for a provider from a list of placement ids and one trigger;
 * EMPTY builds none.
 */
package com.anchorfree.architecture.ads

import com.anchorfree.architecture.ads.AdsAvailabilityChecker.AdsProvider
import com.anchorfree.architecture.data.AdConstants

interface InteractorsFactory {

    /**
     * Returns a list of interactors; how placement ids map to interactors is left to each
     * implementation.
     */
    fun createInterstitialInteractors(provider: AdsProvider, placementIds: List<String>, adTrigger: AdConstants.AdTrigger): List<AdInteractor>

    companion object {

        val EMPTY = object : InteractorsFactory {
            override fun createInterstitialInteractors(
                provider: AdsProvider,
                placementIds: List<String>,
                adTrigger: AdConstants.AdTrigger,
            ): List<AdInteractor> {
                return emptyList()
            }
        }
    }
}
