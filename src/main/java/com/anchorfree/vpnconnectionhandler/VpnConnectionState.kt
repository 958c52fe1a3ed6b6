/*
 * Read-only view of three VPN flags: connected, connecting and toggle on.
 */
package com.anchorfree.vpnconnectionhandler

interface VpnConnectionState {
    val vpnConnected: Boolean
    val vpnConnecting: Boolean
    val vpnToggleOn: Boolean
}
