package com.anchorfree.architecture.repositories

import android.location.Location

import com.anchorfree.architecture.data.LocationData
import com.google.common.base.Optional

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface LocationRepository {

    companion object {
        /**
         * Every country check answers false and ipCountry is empty, so no region-specific branch
         * is taken. isUserInCountry also returns false for an empty code list.
         */
        val EMPTY = object : LocationRepository {
            override fun needLocationDataUpdate(): Single<Boolean> = Single.just(false)
            override fun updateLocationData() = Unit

            override fun saveLastKnownLocation(locationData: LocationData) = Unit
            override val ipCountry: String
                get() = ""
            override val lastKnownLocation: Location?
                get() = null
            override val isUserInChina: Boolean
                get() = false
            override val isUserInEEA: Boolean
                get() = false
            override val isUserInLowRevenueCountry: Boolean
                get() = false
            override val isUserInIran: Boolean
                get() = false

            // Emits absent once and completes rather than staying open for updates.
            override fun lastKnownIpCountryStream(): Observable<Optional<String>> = Observable.just(Optional.absent())
            override fun isUserInCountry(vararg countryCodes: String): Boolean = false
        }
    }

    fun needLocationDataUpdate(): Single<Boolean>

    fun updateLocationData()

    fun saveLastKnownLocation(locationData: LocationData)

    val ipCountry: String

    val lastKnownLocation: Location?

    val isUserInChina: Boolean

    val isUserInEEA: Boolean

    val isUserInLowRevenueCountry: Boolean

    val isUserInIran: Boolean

    fun lastKnownIpCountryStream(): Observable<Optional<String>>

    /**
     * The override in EMPTY names this parameter countryCodes. Calls using a named argument depend
     * on the static type, and Kotlin warns about the rename.
     */
    fun isUserInCountry(vararg countryCode: String): Boolean
}
