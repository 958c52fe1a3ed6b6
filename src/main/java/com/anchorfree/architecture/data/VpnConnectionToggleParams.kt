package com.anchorfree.architecture.data

/**
 * ignoreSmartVpn: the toggle disconnects a running smart VPN instead of refreshing its parameters.
 */
data class VpnConnectionToggleParams(
    val ignoreSmartVpn: Boolean = false
)
