/*
 * Immutable state for the tools screen, holding both blocking tools' statuses, counts of new items
 * and the premium and rate-us flags.
 */
package com.anchorfree.fireshield.tools

import com.anchorfree.architecture.flow.BaseUiData

internal data class ToolsUiData(
    val blockTrackersStatus: ToolStatus,
    val blockWebsitesStatus: ToolStatus,
    val newTrackersCount: Int,
    val newWebsitesCount: Int,
    val isUserPremium: Boolean,
    val showRateUs: Boolean
) : BaseUiData {
    enum class ToolStatus {
        OFF, PROGRESS, ON
    }
}
