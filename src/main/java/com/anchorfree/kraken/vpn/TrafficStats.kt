/*
 * Byte counts received and sent, as emitted by Vpn.observeTraffic.
 */
package com.anchorfree.kraken.vpn

data class TrafficStats(
    val bytesReceived: Long,
    val bytesSent: Long
)
