/*
 * Supplies fallback values for the VPN settings toggles: every flag defaults to true except
 * startOnAppLaunch and isKillSwitchEnabled.
 */
package com.anchorfree.vpnautoconnect

import com.anchorfree.architecture.data.VpnSettingsToggleStates

data class DefaultToggleStates(
    override val turnOnIfMobileNetwork: Boolean = true,
    override val turnOnIfSecuredWifi: Boolean = true,
    override val turnOnIfUnsecuredWifi: Boolean = true,
    override val turnOffWhileSleep: Boolean = true,
    override val startOnBoot: Boolean = true,
    override val startOnAppLaunch: Boolean = false,
    override val isKillSwitchEnabled: Boolean = false,
    override val isSmartVpnEnabled: Boolean = true
) : VpnSettingsToggleStates
