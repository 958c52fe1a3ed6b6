/*
 * Holds transmit and receive deltas plus a noise flag. isZeroValue ignores isNoise.
 */
package com.anchorfree.architecture.repositories

data class TrafficStatsDelta(
    val deltaTx: Long,
    val deltaRx: Long,
    val isNoise: Boolean
) {

    fun isZeroValue() = deltaRx == 0L && deltaTx == 0L

    override fun toString(): String = "TrafficStatsDelta{deltaTx=$deltaTx, deltaRx=$deltaRx, isNoise=$isNoise}"
}
