/*
 * Models a location that Moshi can serialize and Android can parcel. Init splits the location code
 * into a two-letter country part and a remainder, and the computed flags classify the location
 * from those parts and the privacy bit. It converts both ways with VirtualLocation.
 */
package com.anchorfree.architecture.data

import android.os.Parcelable
import com.anchorfree.kraken.client.VirtualLocation
import com.squareup.moshi.JsonClass
import java.util.Locale
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ServerLocation(
    val locationCode: String = "",
    val title: String = if (locationCode.length >= 2) {
        Locale("", locationCode.substring(0, 2))
            .getDisplayCountry(Locale.ENGLISH)
    } else {
        ""
    },
    val description: String = "",
    val carrier: String = UNKNOWN_CARRIER,
    val isPrivate: Boolean = false,
    val isEnabled: Boolean = true
) : Parcelable {

    val countryCode: String
    val secondaryCode: String

    init {
        val len = locationCode.length
        // Codes of 2 to 6 characters yield a country code, so "deham" splits into "de" and "ham",
        // while "de" leaves the secondary part empty; 7 or more characters leave both parts empty.
        countryCode = if (len in 2 until 7) locationCode.substring(0, 2) else ""
        secondaryCode = if (len in 3 until 7) locationCode.substring(2) else ""
    }

    // Locations are equal by code, carrier and privacy only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ServerLocation
        if (locationCode != other.locationCode) return false
        if (carrier != other.carrier) return false
        return isPrivate == other.isPrivate
    }

    // Hashes the same three fields that equals compares, so equal locations hash alike.
    override fun hashCode(): Int {
        var result = locationCode.hashCode()
        result = 31 * result + carrier.hashCode()
        result = 31 * result + isPrivate.hashCode()
        return result
    }

    val isCountryLocation: Boolean get() =
        countryCode.isNotEmpty() && secondaryCode.isEmpty() && !isPrivate

    val isNestedLocation: Boolean get() = secondaryCode.isNotEmpty()

    val isOptimal: Boolean get() = locationCode == CODE_OPTIMAL && !isPrivate

    // True for codes shorter than two or longer than six characters.
    val isServerLocation: Boolean get() = countryCode.isEmpty() && secondaryCode.isEmpty()

    fun toVirtualLocation(): VirtualLocation {
        return VirtualLocation(title, countryCode, 1, secondaryCode, isPrivate, isEnabled)
    }

    companion object {
        const val CODE_OPTIMAL: String = ""
        const val UNKNOWN_CARRIER: String = "unknown_carrier"

        val OPTIMAL: ServerLocation = ServerLocation(locationCode = CODE_OPTIMAL)
        val empty: ServerLocation = ServerLocation(isPrivate = true)

        /**
         * Joins country code and city into one code unless they match, so "us" with "nyc" gives
         * "usnyc" and "us" with "us" stays "us"; an empty title falls back to the country code.
         */
        fun fromVirtualLocation(location: VirtualLocation, carrier: String = "unknown_carrier"): ServerLocation {
            return ServerLocation(
                if (location.countryCode == location.city) location.countryCode else location.countryCode + location.city,
                title = if (location.title.isEmpty()) location.countryCode else location.title,
                carrier = carrier,
                isPrivate = location.isPrivateGroup,
                isEnabled = location.enabled
            )
        }
    }
}
