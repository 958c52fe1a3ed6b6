/*
 * Holds a country and coordinates, uppercasing the country once at construction.
 */
package com.anchorfree.eliteiplocation

import com.anchorfree.architecture.data.LocationData
import java.util.Locale

data class EliteLocationData(
    override var country: String,
    override val latitude: Double,
    override val longitude: Double
) : LocationData {
    init {
        // A fixed English locale keeps the casing independent of device locale settings.
        this.country = country.uppercase(Locale.ENGLISH)
    }
}
