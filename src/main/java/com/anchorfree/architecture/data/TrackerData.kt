/*
 * A detected tracker domain with its detection time and blocked flag; uid may be null.
 */
package com.anchorfree.architecture.data

interface TrackerData {
    val uid: Long?
    val domain: String
    val detectedDate: Long
    val wasBlocked: Boolean
}
