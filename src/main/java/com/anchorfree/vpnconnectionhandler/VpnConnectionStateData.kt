package com.anchorfree.vpnconnectionhandler

data class VpnConnectionStateData(
    override val vpnConnected: Boolean,
    override val vpnConnecting: Boolean,
    override val vpnToggleOn: Boolean
) : VpnConnectionState {

    /**
     * Connected while the user has the VPN switched on.
     */
    val isOn: Boolean
        get() = vpnConnected && vpnToggleOn
}
