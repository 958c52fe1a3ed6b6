/*
 * Holds everything the trackers screen renders: the premium flag, the counts, the previous
 * last-viewed time in epoch millis, the oldest detection time (0 when none), the tracker list and
 * the graph rows.
 */
package com.anchorfree.fireshield.tools.trackers

import com.anchorfree.architecture.data.TrackerGraphData
import com.anchorfree.architecture.data.TrackerItemData
import com.anchorfree.architecture.flow.BaseUiData

internal data class TrackersUiData(
    val isUserPremium: Boolean,
    val lastViewed: Long,
    val countSinceLastViewed: Int,
    val totalDetected: Int,
    val totalBlocked: Int,
    val firstDetectedDate: Long,
    val trackers: List<TrackerItemData>,
    val graphData: List<TrackerGraphData>
) : BaseUiData
