/*
 * Holds the account record read from JSON under snake_case keys, each with a default so an absent
 * key still yields a value; for instance, a record without is_anonymous counts as anonymous. The
 * plan flags are derived from the package list, and all of them go through hasActive, which looks
 * for a package of the given type that is also active. An empty package list therefore makes every
 * flag false.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the backend tells about the user: packages, login, devices and account details.
 */
@JsonClass(generateAdapter = true)
data class UserStatus(
    @Json(name = "package_details")
    val packageDetails: List<PackageDetail> = emptyList(),
    @Json(name = "login")
    val login: String = "",
    @Json(name = "devices_max")
    val devicesMax: Int = 0,
    @Json(name = "devices_used")
    val devicesUsed: Int = 0,
    @Json(name = "is_anonymous")
    val isAnonymous: Boolean = true,
    @Json(name = "is_on_hold")
    val isOnHold: Boolean = false,
    @Json(name = "is_email_confirmed")
    val isEmailConfirmed: Boolean = false,
    @Json(name = "created_at")
    val createdAt: Long = 0,
    @Json(name = "auth_provider")
    val authProvider: String? = null,
    @Json(name = "given_name")
    val givenName: String = "",
    @Json(name = "user_id")
    val userId: String = "",
    @Json(name = "subscription_id")
    val subscriptionId: String? = null,
    @Json(name = "subscription_period")
    val subscriptionPeriod: String? = null,
    @Json(name = "bundle_ids")
    val bundleIds: List<String> = emptyList(),
    @Json(name = "promo_code")
    val promoCode: String? = null,
    @Json(name = "account_version")
    val accountVersion: Int = 0,
    @Json(name = "settings")
    val settings: String = "{}"
) {
    /**
     * An active ELITE package, or the ELITE_GRACE_PERIOD package that stands in for it.
     */
    val isElite: Boolean
        get() = hasActive(PackageType.ELITE) || hasActive(PackageType.ELITE_GRACE_PERIOD)

    val isBusiness: Boolean
        get() = hasActive(PackageType.BUSINESS)

    /**
     * When this is true isElite is true as well, since isElite checks the same package.
     */
    val isGracePeriod: Boolean
        get() = hasActive(PackageType.ELITE_GRACE_PERIOD)

    /**
     * Example: packages [ELITE inactive, ELITE_GRACE_PERIOD active] give isElite true,
     * isGracePeriod true and isBusiness false.
     */
    private fun hasActive(type: PackageType): Boolean =
        packageDetails.any { it.id == type && it.isActive }
}
