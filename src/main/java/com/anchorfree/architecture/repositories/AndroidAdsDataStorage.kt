/*
 * Tracks when each ad id was last shown, in memory only, and persists the ad timeout through
 * Storage with a two-minute default.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.system.Time
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AndroidAdsDataStorage @Inject constructor(
    storage: Storage,
    private val time: Time
) : AdsDataStorage {

    private val adShownTimes = mutableMapOf<Int, Long>()

    override var adTimeout by storage.long(KEY_AD_TIMEOUT, AD_DEFAULT_TIMEOUT)

    /**
     * Returns the latest show time among the given ids; unseen ids count as 0, and an empty id
     * list also yields 0. For example, id 1 shown at 500 and id 2 never shown gives 500.
     */
    override fun getLastAdShown(vararg adId: Int): Long =
        adId.map { adShownTimes[it] ?: 0 }.maxOrNull() ?: 0

    override fun setAdShown(adId: Int) {
        adShownTimes[adId] = time.currentTimeMillis()
    }

    companion object {
        const val KEY_AD_TIMEOUT = "com.anchorfree.ads.storage.AdsPreferenceRepository.KEY_AD_TIMEOUT"

        val AD_DEFAULT_TIMEOUT = TimeUnit.MINUTES.toMillis(2)
    }
}
