package com.anchorfree.kraken.client

/**
 * Traffic allowance of the user, in bytes.
 */
data class RemainingTraffic(
    val isUnlimited: Boolean,
    val trafficStart: Long,
    val trafficLimit: Long,
    val trafficUsed: Long,
    val trafficRemaining: Long
)
