/*
 * Holds a snapshot of byte counters and its capture time, defaulting to zero bytes and the current
 * clock.
 */
package com.anchorfree.traffichistoryrepository

import com.anchorfree.architecture.data.ConnectionTrafficData
import com.anchorfree.architecture.data.TrafficConsumed
import kotlin.math.abs

data class VpnConnectionTrafficDataInfo(
    override val sentBytes: Long = 0,
    override val receivedBytes: Long = 0,
    override val timestamp: Long = System.currentTimeMillis()
) : ConnectionTrafficData {

    /**
     * Every difference is absolute, so operand order doesn't matter: sent 500 minus sent 800 gives
     * 300. The result keeps this snapshot's timestamp.
     */
    fun minus(decrement: VpnConnectionTrafficDataInfo): TrafficConsumed = TrafficConsumed(
        abs(sentBytes - decrement.sentBytes),
        abs(receivedBytes - decrement.receivedBytes),
        abs(timestamp - decrement.timestamp),
        timestamp
    )
}
