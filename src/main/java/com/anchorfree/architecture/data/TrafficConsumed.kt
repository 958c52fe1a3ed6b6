package com.anchorfree.architecture.data

/**
 * Traffic of one slice of time: bytes sent and received during duration ms, ending at
 * timestamp. Ordered by timestamp.
 */
data class TrafficConsumed(
    val sentBytes: Long,
    val receivedBytes: Long,
    val duration: Long,
    val timestamp: Long
) : Comparable<TrafficConsumed> {

    override fun compareTo(other: TrafficConsumed): Int = timestamp.compareTo(other.timestamp)
}
