/*
 * Immutable data model for an info page, built from a header, badges, description, factoids, a
 * feature list and a footer, each a nested data class. Pages compare and print by their content.
 */
package com.anchorfree.architecture.data

data class InfoPage(
    val header: Header,
    val badges: List<Badge>,
    val description: Description,
    val factoids: List<Factoid>,
    val features: Features,
    val footer: Footer
) {

    data class Header(
        val title: String,
        val text: String
    )

    data class Badge(
        val iconType: BadgeIconType,
        val text: String
    ) {
        /**
         * Badge icons come from a closed set of three kinds.
         */
        enum class BadgeIconType {
            AWARD, ACHIEVEMENT, USERS
        }
    }

    data class Description(
        val title: String,
        val text: String
    )

    data class Factoid(
        val title: String,
        val text: String,
        val footer: String
    )

    data class Footer(
        val text: String
    )

    data class Features(
        val title: String,
        val featuresList: List<Feature>
    ) {
        data class Feature(
            val name: String,
            val type: FeatureType,
            val value: String
        ) {
            /**
             * The type does not change the field type: a CHECKBOX feature still carries its value
             * as a String.
             */
            enum class FeatureType {
                TEXT, CHECKBOX
            }
        }
    }
}
