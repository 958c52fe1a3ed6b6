/*
 * Pairs a country's default server location with its nested ones, taking the country code and
 * optimal flag from the default.
 */
package com.anchorfree.architecture.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryServerLocation(
    val defaultLocation: ServerLocation,
    val nestedLocations: List<ServerLocation>
) : Parcelable {
    val countryCode: String
        get() = defaultLocation.countryCode
    /**
     * Counts the default location plus the nested ones, so an empty list gives 1.
     */
    val locationCount: Int
        get() = nestedLocations.size + 1
    val isOptimal: Boolean
        get() = defaultLocation.isOptimal
}
