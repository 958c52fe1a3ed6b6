/*
 * Models an info page payload as nested immutable data classes. Moshi generates their adapters at
 * build time and binds each property to the JSON key named in its Json annotation. Every property
 * is non-null, so the generated adapters reject a missing or null field instead of defaulting it.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoPage(
    @Json(name = "header") val header: Header,
    @Json(name = "badges") val badges: List<Badge>,
    @Json(name = "description") val description: Description,
    @Json(name = "factoids") val factoids: List<Factoid>,
    @Json(name = "features") val features: Features,
    @Json(name = "footer") val footer: Footer
) {

    @JsonClass(generateAdapter = true)
    data class Header(
        @Json(name = "title") val title: String,
        @Json(name = "text") val text: String
    )

    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "icon") val icon: BadgeIconType,
        @Json(name = "text") val text: String
    ) {
        /**
         * Moshi's default enum adapter matches constant names exactly, so an icon string outside
         * these four fails parsing unless another adapter handles it.
         */
        enum class BadgeIconType {
            UNKNOWN, AWARD, ACHIEVEMENT, USERS
        }
    }

    @JsonClass(generateAdapter = true)
    data class Description(
        @Json(name = "title") val title: String,
        @Json(name = "text") val text: String
    )

    @JsonClass(generateAdapter = true)
    data class Factoid(
        @Json(name = "title") val title: String,
        @Json(name = "text") val text: String,
        @Json(name = "footer") val footer: String
    )

    @JsonClass(generateAdapter = true)
    data class Footer(
        @Json(name = "text") val text: String
    )

    /**
     * The list sits under a nested features key inside the outer features object.
     */
    @JsonClass(generateAdapter = true)
    data class Features(
        @Json(name = "title") val title: String,
        @Json(name = "features") val features: List<Feature>
    ) {
        @JsonClass(generateAdapter = true)
        data class Feature(
            @Json(name = "name") val name: String,
            @Json(name = "type") val type: FeatureType,
            @Json(name = "value") val value: String
        ) {
            /**
             * The feature value stays a String for both types.
             */
            enum class FeatureType {
                TEXT, CHECKBOX
            }
        }
    }
}
