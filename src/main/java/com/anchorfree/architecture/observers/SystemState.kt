/*
 * One snapshot of screen, VPN, connectivity and turnOffWhileSleepIsOn state, emitted by
 * SystemStateObserver.
 */
package com.anchorfree.architecture.observers

import com.anchorfree.kraken.vpn.VpnState

data class SystemState(
    val screenOn: Boolean,
    val vpnState: VpnState,
    val turnOffWhileSleepIsOn: Boolean,
    val isOnline: Boolean
)
