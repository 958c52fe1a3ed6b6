package com.anchorfree.architecture.data

import com.anchorfree.kraken.vpn.AppPolicy

/**
 * Why and for which apps the VPN is started.
 */
interface VpnParamsData {
    val gprReason: String
    val packageName: String
    val appPolicy: AppPolicy

    /**
     * A smart VPN runs only for the apps chosen for it.
     */
    val isSmartVpn: Boolean
        get() = appPolicy.policy == AppPolicy.POLICY_FOR_LIST

    val vpnType: VpnType
        get() = if (isSmartVpn) VpnType.SMART else VpnType.GENERAL

    enum class VpnType {
        ANY,
        GENERAL,
        SMART
    }
}
