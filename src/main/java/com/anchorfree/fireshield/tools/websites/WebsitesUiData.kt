/*
 * Immutable screen state emitted by the presenter; firstBlockedDate is 0 when no blocked timestamp
 * exists yet.
 */
package com.anchorfree.fireshield.tools.websites

import com.anchorfree.architecture.data.WebsiteData
import com.anchorfree.architecture.flow.BaseUiData

data class WebsitesUiData(
    val totalBlockedCount: Int,
    val newlyBlockedCount: Int,
    val firstBlockedDate: Long,
    val websites: List<WebsiteData>,
) : BaseUiData
