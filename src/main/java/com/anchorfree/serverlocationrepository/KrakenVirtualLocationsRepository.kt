/*
 * Serves the list of server locations and keeps the last fetched list in storage as a cache. Each
 * remote fetch moves the default country to the front and writes the result to the cache. The
 * stream either waits for that fetch or, when a cache exists, answers at once with the cached list
 * while the fetch refreshes it in the background.
 */
package com.anchorfree.serverlocationrepository

import android.annotation.SuppressLint
import com.anchorfree.architecture.data.Default
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.repositories.LocationsRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.Storage
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class KrakenVirtualLocationsRepository @Inject constructor(
    private val source: VirtualLocationRemoteSource,
    @Default private val defaultLocation: ServerLocation,
    private val appSchedulers: AppSchedulers,
    storage: Storage,
    moshi: Moshi
) : LocationsRepository {

    private var cache: LocationsCache by storage.json(CACHE_KEY, LocationsCache(), LocationsCacheJsonAdapter(moshi))

    private fun getLocationsUpdateCache(): Single<List<ServerLocation>> {
        // Uses the first fetched location whose country code matches the default, or the default
        // itself if none matches. For example, codes [us, de, fr] with default de give [de, us,
        // fr].
        return source.locations().map { locations ->
            val defaultCountry = locations.firstOrNull { it.countryCode == defaultLocation.countryCode }
                ?: defaultLocation
            // Removal is by equality, so when the default was substituted nothing is dropped and
            // the default is simply prepended.
            val rest = locations.filter { it != defaultCountry }
            val resultList = mutableListOf(defaultCountry).apply { addAll(rest) }
            cache = LocationsCache(resultList)
            return@map resultList
        }
    }

    @SuppressLint("CheckResult")
    override fun locationsStream(): Observable<List<ServerLocation>> {
        // With an empty cache the stream waits for the network and carries its errors. Otherwise
        // the refresh is subscribed right away, at call time, and its result updates only the
        // cache, not this stream.
        return if (cache.locations.isEmpty()) {
            getLocationsUpdateCache()
        } else {
            getLocationsUpdateCache()
                .subscribeOn(appSchedulers.background())
                .subscribe({
                    Timber.d("cache updated")
                }, {
                    Timber.e("cache update error: $it")
                })
            Single.just(cache.locations)
        }.toObservable()
    }


    companion object {
        const val CACHE_KEY = "com.anchorfree.serverlocationrepository.locations"
    }
}
