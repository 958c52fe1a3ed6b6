/*
 * Per-type fallback values, each defaulting to false, zero or empty.
 */
package com.anchorfree.kraken.config

data class RemoteConfigDefaults(
    val defBoolean: Boolean = false,
    val defDouble: Double = 0.0,
    val defLong: Long = 0,
    val defString: String = ""
)
