/*
 * Pairs a URL mask with the integer label ids attached to it.
 */
package com.anchorfree.architecture.data

data class BlacklistEntrySource(
    val urlMask: String,
    val labelIds: List<Int>
)
