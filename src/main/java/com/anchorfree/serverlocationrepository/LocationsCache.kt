/*
 * Holds the cached location list stored as JSON, defaulting to an empty list when absent.
 */
package com.anchorfree.serverlocationrepository

import com.anchorfree.architecture.data.ServerLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationsCache(
    @Json(name = "locations") val locations: List<ServerLocation> = emptyList()
)
