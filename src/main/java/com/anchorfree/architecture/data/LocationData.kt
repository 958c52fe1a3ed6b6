package com.anchorfree.architecture.data

/**
 * A country code with the coordinates of a location.
 */
interface LocationData {
    val country: String
    val latitude: Double
    val longitude: Double
}
