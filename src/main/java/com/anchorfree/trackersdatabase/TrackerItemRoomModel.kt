/*
 * Holds one row of the grouped query: a domain's latest detection and its total detection count.
 */
package com.anchorfree.trackersdatabase

import com.anchorfree.architecture.data.TrackerItemData

data class TrackerItemRoomModel(
    override val trackerDomain: String,
    override val lastDetectedDate: Long,
    override val wasBlocked: Boolean,
    override val detectedCount: Int,
): TrackerItemData
