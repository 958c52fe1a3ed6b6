package com.anchorfree.architecture.data

import com.anchorfree.kraken.vpn.VpnState

/**
 * Holds the current VPN state and type.
 * vpnState is the VPN state
 * vpnType is the VPN type
 *
 * @property vpnState initial state Idle
 * @property vpnType initial type GENERAL
 */
data class VpnStateInfo(
    val vpnType: VpnParamsData.VpnType = VpnParamsData.VpnType.GENERAL,
    val vpnState: VpnState = VpnState.IDLE
)
