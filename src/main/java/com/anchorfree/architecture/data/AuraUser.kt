/*
 * Holds an account's email, verification and permission flags, refresh and access tokens, and
 * feature set, each mapped to the same-named JSON key by a generated Moshi adapter.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuraUser (
    @Json(name = "email")
    val email: String,

    @Json(name = "isVerified")
    val isVerified: Boolean,

    @Json(name = "isAllowed")
    val isAllowed: Boolean,

    @Json(name = "refreshToken")
    val refreshToken: String,

    @Json(name = "accessToken")
    val accessToken: String,

    @Json(name = "features")
    val features: Set<Features>
)
