/*
 * A closed set of VPN connection events for an interactor; the objects are data-free singletons,
 * while each data class carries a reason string that GprReason constrains.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.interactors.uievents.InteractorEvent
import unified.vpn.sdk.TrackingConstants

sealed class ConnectionInterEvent : InteractorEvent {
    object AnimationFinishedInter : ConnectionInterEvent()
    object ErrorMessageDismissedInter : ConnectionInterEvent()
    /**
     * isSmartVpn is false unless the caller sets it; the connect and disconnect events below carry
     * no such flag.
     */
    data class ToggleVpnClickedInterEvent(@TrackingConstants.GprReason val reason: String, val isSmartVpn: Boolean = false) : ConnectionInterEvent()
    object TryConnectVpnClickedInterEvent : ConnectionInterEvent()
    data class ConnectVpnClickedInterEvent(@TrackingConstants.GprReason val reason: String) : ConnectionInterEvent()
    data class DisconnectVpnClickedInterEvent(@TrackingConstants.GprReason val reason: String) : ConnectionInterEvent()
    object AutoStartInterEvent : ConnectionInterEvent()
    object StopSmartVpnClickInterEvent : ConnectionInterEvent()
}
