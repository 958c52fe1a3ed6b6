package com.anchorfree.architecture.vpn

/**
 * Starts and stops the VPN on its own as the device state changes.
 */
interface VpnAutoSwitcher {
    fun init()
}
