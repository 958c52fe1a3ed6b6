/*
 * One point of a tracker graph: a date and whether the tracker was blocked.
 */
package com.anchorfree.architecture.data

interface TrackerGraphData {
    val date: Long
    val wasBlocked: Boolean
}
