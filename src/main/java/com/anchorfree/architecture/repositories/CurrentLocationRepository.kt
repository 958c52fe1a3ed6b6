/*
 * Exposes the selected server location both as a readable property and as a stream, with
 * Completables to set it or reset it.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.ServerLocation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface CurrentLocationRepository {
    val currentLocation: ServerLocation

    fun observeCurrentLocation(): Observable<ServerLocation>

    fun setCurrentLocation(location: ServerLocation): Completable

    fun reset(): Completable

    companion object {
        /**
         * EMPTY always reports ServerLocation.OPTIMAL; its set and reset complete without changing
         * anything, so both the property and the stream only ever give OPTIMAL.
         */
        val EMPTY = object : CurrentLocationRepository {
            override val currentLocation: ServerLocation get() = ServerLocation.OPTIMAL
            override fun observeCurrentLocation(): Observable<ServerLocation> = Observable.just(ServerLocation.OPTIMAL)

            override fun setCurrentLocation(location: ServerLocation) = Completable.complete()

            override fun reset() = Completable.complete()
        }
    }
}
