package com.anchorfree.architecture.repositories

interface AdsDataStorage {
    var adTimeout: Long

    /**
     * Time of the latest ad shown among the given ids, 0 when none was shown.
     */
    fun getLastAdShown(vararg adId: Int): Long

    fun setAdShown(adId: Int)
}
