/*
 * Inputs to an animation state machine: a changed VPN state, or the end of an animation.
 */
package com.anchorfree.architecture.interactors.animation

import com.anchorfree.kraken.vpn.VpnState

sealed class StateMachineInputEvent {
    data class VpnStateChangedEvent(val state: VpnState) : StateMachineInputEvent()
    object AnimationFinishedEvent : StateMachineInputEvent()
}
