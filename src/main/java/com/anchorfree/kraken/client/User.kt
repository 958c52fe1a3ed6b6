/*
 * Pairs a user status with an optional token, and reads elite, anonymous and id straight from that
 * status.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "user_status")
    val userStatus: UserStatus = UserStatus(),
    @Json(name = "token")
    val token: String? = null
) {
    val isElite: Boolean
        get() = userStatus.isElite

    val isAnonymous: Boolean
        get() = userStatus.isAnonymous

    val id: String
        get() = userStatus.userId
}
