/*
 * Carries a server's load, latency in milliseconds and IP address; EMPTY_SERVER_INFO repeats the
 * constructor defaults.
 */
package com.anchorfree.architecture.data

import com.anchorfree.sdkextensions.Equatable

data class ServerInfoData(
    val load: Double = -1.0,
    val latencyInMs: Long = -1,
    val ipAddress: String = ""
) : Equatable {
    companion object {
        val EMPTY_SERVER_INFO = ServerInfoData(load = -1.0, latencyInMs = -1, ipAddress = "")
    }
}
