/*
 * Carries the hotspot name and the two broadcast action strings that the warning notification
 * needs.
 */
package com.anchorfree.advancednotificationdaemon

data class CouldProtectModel(
    val hotspotName: String,
    val actionConnect: String,
    val actionNeverShow: String
)
