/*
 * Holds a package's id, active flag and expiration time in milliseconds, with Moshi mapping the
 * snake_case keys.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageDetail(
    @Json(name = "id")
    val id: PackageType,
    @Json(name = "is_active")
    val isActive: Boolean = false,
    @Json(name = "expiration_time_ms")
    val expirationTimeMs: Long = 0
)
