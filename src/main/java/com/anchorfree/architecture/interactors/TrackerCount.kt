/*
 * Data class holding blocked and detected tracker counts, compared by value.
 */
package com.anchorfree.architecture.interactors

data class TrackerCount(
    val blocked: Int,
    val detected: Int
)
