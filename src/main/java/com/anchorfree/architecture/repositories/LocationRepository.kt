/*
 * Declares a source of the user's location and IP country. It covers deciding whether the location
 * data needs updating, storing and reading the last known Location, and checking the country. The
 * checks are synchronous Booleans, while the IP country is also offered as a stream of Guava
 * Optional values.
 */
package com.anchorfree.architecture.repositories

import android.location.Location

import com.anchorfree.architecture.data.LocationData
import com.google.common.base.Optional

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface LocationRepository {

    companion object {
        /**
         * An instance that reports no location: every country check returns false, the IP country
         * is an empty string, the last location is null, and the stream emits one absent value.
         * The update and save calls do nothing.
         */
        val EMPTY = object : LocationRepository {
            override fun needLocationDataUpdate(): Single<Boolean> = Single.just(false)
            override fun updateLocationData() = Unit

            override fun saveLastKnownLocation(locationData: LocationData) = Unit
            override fun getIpCountry(): String = ""
            override fun getLastKnownLocation(): Location? = null
            override fun isUserInChina(): Boolean = false
            override fun isUserInEEA(): Boolean = false
            override fun isUserInLowRevenueCountry(): Boolean = false
            override fun isUserInIran(): Boolean = false

            override fun lastKnownIpCountryStream(): Observable<Optional<String>> = Observable.just(Optional.absent())
            // The parameter is a vararg, so this can be called with any number of codes, none
            // included.
            override fun isUserInCountry(vararg countryCodes: String): Boolean = false
        }
    }

    /**
     * needLocationDataUpdate gives the decision as a Single, while updateLocationData starts the
     * work and returns nothing to wait on.
     */
    fun needLocationDataUpdate(): Single<Boolean>

    fun updateLocationData()

    fun saveLastKnownLocation(locationData: LocationData)

    fun getIpCountry(): String

    fun getLastKnownLocation(): Location?

    fun isUserInChina(): Boolean

    fun isUserInEEA(): Boolean

    fun isUserInLowRevenueCountry(): Boolean

    fun isUserInIran(): Boolean

    /**
     * Absent means no country is known. The value is not an empty string.
     */
    fun lastKnownIpCountryStream(): Observable<Optional<String>>

    fun isUserInCountry(vararg countryCode: String): Boolean
}
