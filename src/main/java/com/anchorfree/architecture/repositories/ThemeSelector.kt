/*
 * Picks ThemeData for a theme id and VPN state, and has a default id.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.kraken.vpn.VpnState

interface ThemeSelector {
    val defaultThemeId: Int

    fun select(themeId: Int, vpnState: VpnState): ThemeData
}
