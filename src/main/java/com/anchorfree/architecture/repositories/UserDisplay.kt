/*
 * Holds the profile details shown for a user, all optional and null by default. Moshi reads and
 * writes it through the generated UserDisplayJsonAdapter, using the JSON names listed.
 */
package com.anchorfree.architecture.repositories

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDisplay(
    @Json(name = "avatarUri") val avatarUri: Uri? = null,
    @Json(name = "authMethodType") val authMethodType: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "userId") val userId: String? = null,
) {
    companion object {
        const val PROVIDER_ID_FIREBASE = "firebase"
        const val PROVIDER_ID_PASSWORD = "password"
    }
}
