package com.anchorfree.architecture.repositories

/**
 * A group of fireshield rules switched on and off together. [key] names the category in the VPN's
 * reports (website categories start with it); [rules] are the rule lists it blocks.
 */
sealed class FireshieldCategoryContainer(
    val key: String,
    val rules: List<String>
) {
    object TrackersCategory : FireshieldCategoryContainer("trackers", listOf("trackers"))

    object WebsitesCategory : FireshieldCategoryContainer("websites", listOf("websites"))
}
