/*
 * Starts listening to traffic as a Completable.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Completable

interface TrafficListener {
    fun startListen(): Completable

    /**
     * Fallback that completes at once and listens to nothing.
     */
    companion object {
        val EMPTY: TrafficListener = object : TrafficListener {
            override fun startListen(): Completable = Completable.complete()
        }
    }
}
