/*
 * Bundle screen configuration read by Moshi's generated adapter, with every property required;
 * validate adds checks parsing cannot make, that applications and the header title are non-empty.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PangoBundleConfig(
    @Json(name = "banner_text") val bannerText: String,
    @Json(name = "header_title") val headerTitle: String,
    @Json(name = "header_subtitle") val headerSubtitle: String,
    @Json(name = "test_groups") val testGroups: List<String>,
    @Json(name = "applications") val applications: List<PangoBundleApplication>,
    @Json(name = "first_step_text") val firstStepText: String,
    @Json(name = "last_step_text") val lastStepText: String,
    @Json(name = "bottom_cta_text") val bottomCtaText: String
) {
    /**
     * require throws IllegalArgumentException, so only the first failed check is reported: an
     * empty applications list wins over an empty header title.
     */
    @Throws(IllegalArgumentException::class)
    fun validate() {
        require(applications.isNotEmpty()) {
            "bundle applications should not be empty!"
        }
        require(headerTitle.isNotEmpty()) {
            "header title should not be empty!"
        }
    }
}
