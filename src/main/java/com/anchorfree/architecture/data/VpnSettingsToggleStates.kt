/*
 * One snapshot of the user's VPN settings switches, one Boolean per switch, and also an Equatable.
 */
package com.anchorfree.architecture.data

import com.anchorfree.sdkextensions.Equatable

interface VpnSettingsToggleStates : Equatable {

    val startOnBoot: Boolean

    val startOnAppLaunch: Boolean

    val isKillSwitchEnabled: Boolean

    val isSmartVpnEnabled: Boolean

    val turnOnIfSecuredWifi: Boolean

    val turnOnIfUnsecuredWifi: Boolean

    val turnOnIfMobileNetwork: Boolean

    val turnOffWhileSleep: Boolean
}
