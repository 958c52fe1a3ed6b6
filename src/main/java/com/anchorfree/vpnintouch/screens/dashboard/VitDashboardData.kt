/*
 * Joins connection data, user and VPN state with the UiData reading; the constructor order matches
 * the dashboard view model's combineLatest arguments.
 */
package com.anchorfree.vpnintouch.screens.dashboard

import com.anchorfree.architecture.interactors.uievents.ConnectionUiData
import com.anchorfree.kraken.client.User
import com.anchorfree.kraken.vpn.VpnState

data class VitDashboardData(
        val connection: ConnectionUiData,
        val user: User,
        val vpnState: VpnState,
        val uiData: UiData
)
