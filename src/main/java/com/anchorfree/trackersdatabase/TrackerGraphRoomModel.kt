/*
 * Holds one row of the graph query: detection time and blocked flag.
 */
package com.anchorfree.trackersdatabase

import com.anchorfree.architecture.data.TrackerGraphData

data class TrackerGraphRoomModel(
    override val date: Long,
    override val wasBlocked: Boolean,
): TrackerGraphData
