/*
 * Implements TrackerData for one detected domain; uid stays null unless it is given.
 */
package com.anchorfree.architecture.data

data class TrackerDataInfo(
    override val uid: Long? = null,
    override val domain: String,
    override val detectedDate: Long,
    override val wasBlocked: Boolean
) : TrackerData
