/*
 * A per-domain tracker summary: last detection, blocked flag and detection count.
 */
package com.anchorfree.architecture.data

interface TrackerItemData {
    val trackerDomain: String
    val lastDetectedDate: Long
    val wasBlocked: Boolean
    val detectedCount: Int
}
