/*
 * Implements TrackerGraphData as a timestamp paired with whether it was blocked.
 */
package com.anchorfree.architecture.data

data class TrackerGraphDataInfo(
    override val date: Long,
    override val wasBlocked: Boolean
) : TrackerGraphData
