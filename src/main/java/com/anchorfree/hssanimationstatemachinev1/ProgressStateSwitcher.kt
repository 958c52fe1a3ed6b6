/*
 * Keeps the progress animation while the remembered VPN state is connecting or reconnecting. For
 * every other state it picks a transition or state switcher.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class ProgressStateSwitcher(lastVpnState: VpnState) : Switcher.StateSwitcher(lastVpnState) {
    override fun getAnimationData(): AnimationData =
        AnimationData.ProgressAnimation

    override fun processVpnStateChange(vpnStateChangedEvent: StateMachineInputEvent.VpnStateChangedEvent): Maybe<Switcher> {
        return when (lastVpnState) {
            // Returning this keeps the same switcher instance when a connecting or reconnecting
            // state is seen again, instead of building a new progress switcher.
            VpnState.CONNECTING, VpnState.RECONNECTING -> {
                Maybe.just(this)
            }
            VpnState.CONNECTED -> {
                Maybe.just(ProgressToConnectedStateSwitcher(lastVpnState))
            }
            // IDLE goes through DisconnectingToOffStateSwitcher here, while the paused switcher
            // maps IDLE to DisconnectingStateSwitcher.
            VpnState.IDLE -> {
                Maybe.just(DisconnectingToOffStateSwitcher(lastVpnState))
            }
            VpnState.DISCONNECTING -> {
                Maybe.just(DisconnectingStateSwitcher(lastVpnState))
            }
            VpnState.PAUSED -> {
                Maybe.just(PausedStateSwitcher(lastVpnState))
            }
            VpnState.ERROR -> {
                Maybe.just(ProgressToErrorStateSwitcher(lastVpnState))
            }
        }
    }
}
