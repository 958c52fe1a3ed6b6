package com.anchorfree.architecture.daemons

import io.reactivex.rxjava3.core.Completable

interface Ads {
    fun showConnectAd(): Completable
    fun showDisconnectAd(): Completable
    fun showAppForegroundAd(): Completable

    companion object {
        /**
         * Used where no ads are bound: every ad completes at once without showing anything.
         */
        val EMPTY: Ads = object : Ads {
            override fun showConnectAd(): Completable = Completable.complete()
            override fun showDisconnectAd(): Completable = Completable.complete()
            override fun showAppForegroundAd(): Completable = Completable.complete()
        }
    }
}
