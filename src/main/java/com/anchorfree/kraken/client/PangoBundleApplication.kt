/*
 * Holds one bundle application read from JSON by Moshi's generated adapter, using the snake_case
 * keys named in each Json annotation.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing string keys fall back to empty strings, but isNew, infoPage and nextStep have no
 * default, so JSON lacking them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class PangoBundleApplication(
    @Json(name = "id") val appId: String = "",
    @Json(name = "name") val appName: String = "",
    @Json(name = "description") val appDescription: String = "",
    @Json(name = "price_per_month") val appPrice: String = "",
    @Json(name = "redeem_url") val appRedeemUrl: String = "",
    @Json(name = "deeplink") val appDeepLink: String = "",
    @Json(name = "is_new") val isNew: Boolean,
    @Json(name = "info_page") val infoPage: InfoPage,
    @Json(name = "next_step") val nextStep: NextStep
) {
    @JsonClass(generateAdapter = true)
    data class NextStep(
        @Json(name = "title") val title: String,
        @Json(name = "text") val text: String
    )
}
