/*
 * Immutable LocationData value pairing a country with latitude and longitude.
 */
package com.anchorfree.architecture.data

data class LocationDataInfo(
    override val country: String,
    override val latitude: Double,
    override val longitude: Double
) : LocationData
