/*
 * Debug overrides that Moshi reads and writes under snake_case JSON keys. Every field is nullable
 * and defaults to null, except the hash seed.
 */
package com.anchorfree.debugpreferenceconfig

import com.anchorfree.architecture.TestIndicator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DebugConfig(
    @Json(name = "debug_domain") val debugDomain: String? = null,
    @Json(name = "debug_country_code") val debugCountryCode: String? = null,
    @Json(name = "debug_device_hash_seed") val debugDeviceHashSeed: String? =
        if (TestIndicator.IS_TESTING) UUID.randomUUID().toString() else null,
    @Json(name = "debug_device_hash") val debugDeviceHash: String? = null,
    @Json(name = "debug_disable_feedback") val debugDisableFeedback: Boolean? = null,
    @Json(name = "debug_use_real_ad_placements") val debugUseRealAdPlacements: Boolean? = null,
    @Json(name = "debug_version_code") val debugVersionCode: Int? = null,
    @Json(name = "debug_smart_vpn_limit_access_duration") val smartVpnLimitAccessDuration: Long? = null,
    @Json(name = "debug_consent_test") val debugConsentTest: Boolean? = null,
    @Json(name = "debug_is_legacy_user") val isLegacyUser: Boolean? = null
)
