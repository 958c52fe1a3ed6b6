/*
 * Stores the last IP-based location lookup (coordinates, country and fetch time) in key-value
 * storage and answers country questions from it. updateLocationData fetches from the IP API and
 * hands the result to saveLastKnownLocation, which writes the stored fields that the other methods
 * read back. Country checks combine the stored IP country, which a debug country code overrides,
 * with the telephony country, matching case-insensitively. needLocationDataUpdate tells callers
 * when to refetch: while the VPN is idle, the network is up and the stored data is over 30 minutes
 * old.
 */
package com.anchorfree.userlocationrepository

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.anchorfree.architecture.api.IpApi
import com.anchorfree.architecture.data.LocationData
import com.anchorfree.architecture.data.VpnParamsData
import com.anchorfree.architecture.repositories.LocationRepository
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.debugpreferenceconfig.DebugPreferences
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.sdkextensions.getTelephonyCountry
import com.anchorfree.sdkextensions.isNetworkAvailable
import com.google.common.base.Optional
import com.google.common.base.asOptional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class LocationPreferencesRepository @Inject constructor(
    private val storage: Storage,
    private val context: Context,
    private val eliteIpApi: IpApi,
    private val vpnConnectionStateRepository: VpnConnectionStateRepository,
    private val appSchedulers: AppSchedulers,
    private val debugPreferences: DebugPreferences
) : LocationRepository {

    /**
     * Each of these fields reads and writes storage under its own key, so values outlive the
     * process. The IP country defaults to an empty string when nothing is stored.
     */
    private var lastKnownLatitude: Float by storage.float(KEY_LAST_KNOWN_LOCATION_LAT)
    private var lastKnownLongitude: Float by storage.float(KEY_LAST_KNOWN_LOCATION_LON)
    private var lastKnownTime: Long by storage.long(KEY_LAST_KNOWN_LOCATION_TIME)
    private var lastKnownIpCountry: String by storage.string(KEY_IP_COUNTRY, "")

    private var latitude: Float
        get() = lastKnownLatitude
        set(value) {
            lastKnownLatitude = value
        }

    private var longitude: Float
        get() = lastKnownLongitude
        set(value) {
            lastKnownLongitude = value
        }

    private var lastLocationTime: Long
        get() = lastKnownTime
        set(value) {
            lastKnownTime = value
        }

    private var country: String
        get() = lastKnownIpCountry
        set(value) {
            lastKnownIpCountry = value
        }

    // Stored location data is considered stale after 30 minutes
    private val isLocationDataExpired: Boolean
        get() {
            val lastLocationTime: Long = lastLocationTime
            // A stored time equal to Long.MIN_VALUE counts as expired. Otherwise, for example,
            // data saved 31 minutes ago gives 31 > 30 and is expired, while 29 minutes is still
            // fresh.
            return lastLocationTime == Long.MIN_VALUE ||
                System.currentTimeMillis() - lastLocationTime > TimeUnit.MINUTES.toMillis(30L)
        }

    override fun getIpCountry(): String {
        // A non-null debug country code takes precedence over the stored IP country, so every
        // country check below sees the override.
        val debugCountryCode = debugPreferences.debugConfig.debugCountryCode ?: country
        Timber.d("getIpCountry() = $debugCountryCode")
        return debugCountryCode
    }

    override fun getLastKnownLocation(): Location? {
        val latitude = latitude
        val longitude = longitude
        // A coordinate of exactly 0 on either axis is read as no stored location, and the method
        // returns null.
        if (latitude != 0f && longitude != 0f) {
            val location = Location(TAG)
            location.latitude = latitude.toDouble()
            location.longitude = longitude.toDouble()
            return location
        }
        return null
    }

    @SuppressLint("CheckResult")
    override fun updateLocationData() {
        // The fetch runs on the io scheduler and its subscription is not kept. A failure is only
        // logged, and the previously stored values stay as they are.
        eliteIpApi.locationData
            .subscribeOn(appSchedulers.io())
            .subscribe(this::saveLastKnownLocation) { Timber.e(it) }
    }

    override fun saveLastKnownLocation(locationData: LocationData) {
        latitude = locationData.latitude.toFloat()
        longitude = locationData.longitude.toFloat()
        country = locationData.country
        // The timestamp is written after the other fields. It restarts the 30-minute freshness
        // window used by isLocationDataExpired.
        lastLocationTime = System.currentTimeMillis()
    }

    override fun isUserInChina(): Boolean {
        val china = Locale.CHINA.country
        // Matches if either the SIM/network country or the effective IP country equals the China
        // locale's country code.
        return china.equals(context.getTelephonyCountry(), true) || china.equals(getIpCountry(), true)
    }

    override fun isUserInCountry(vararg countryCodes: String): Boolean {
        // Returns true as soon as any given code matches either source. With no codes passed, it
        // returns false.
        for (c in countryCodes) {
            if (c.equals(context.getTelephonyCountry(), true) || c.equals(getIpCountry(), true)) return true
        }
        return false
    }

    override fun isUserInEEA(): Boolean {
        return listContainsStringIgnoreCase(LocationConstants.Countries.EEA_LIST, getIpCountry()) ||
            listContainsStringIgnoreCase(LocationConstants.Countries.EEA_LIST, context.getTelephonyCountry())
    }

    override fun isUserInIran(): Boolean {
        return isUserInCountry("IR")
    }
    override fun isUserInLowRevenueCountry(): Boolean {
        return listContainsStringIgnoreCase(LocationConstants.Countries.LOW_REVENUE, getIpCountry()) ||
            listContainsStringIgnoreCase(LocationConstants.Countries.LOW_REVENUE, context.getTelephonyCountry())
    }

    override fun lastKnownIpCountryStream(): Observable<Optional<String>> {
        return storage.observeString(KEY_IP_COUNTRY)
            .map { s -> if (s.isEmpty()) Optional.absent<String>() else s.asOptional() }
    }

    override fun needLocationDataUpdate(): Single<Boolean> {
        // Only the first emitted VPN state is used. firstOrError makes the Single fail if the
        // stream completes without emitting.
        return vpnConnectionStateRepository.vpnConnectionStateStream(VpnParamsData.VpnType.ANY)
            .map { vpnState -> vpnState === VpnState.IDLE && context.isNetworkAvailable() && isLocationDataExpired }
            .firstOrError()
    }

    private fun listContainsStringIgnoreCase(list: List<String>, toCheck: String?): Boolean {
        for (string in list) {
            // A null toCheck never equals a list entry, so a missing telephony country yields
            // false.
            if (string.equals(toCheck, true)) {
                return true
            }
        }
        return false
    }

    companion object {

        const val TAG = "LocationPreferencesRepository"
        /**
         * Each key embeds TAG, so these entries stay apart from other keys in the shared storage.
         */
        const val KEY_LAST_KNOWN_LOCATION_LAT = "com.anchorfree.userlocationrepository.$TAG.KEY_LAST_KNOWN_LOCATION_LAT"
        const val KEY_LAST_KNOWN_LOCATION_LON = "com.anchorfree.userlocationrepository.$TAG.KEY_LAST_KNOWN_LOCATION_LON"
        const val KEY_LAST_KNOWN_LOCATION_TIME = "com.anchorfree.userlocationrepository.$TAG.KEY_LAST_KNOWN_LOCATION_TIME"
        const val KEY_IP_COUNTRY = "com.anchorfree.userlocationrepository.$TAG.KEY_IP_COUNTRY"
    }
}
