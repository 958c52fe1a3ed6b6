/*
 * Stands for the connected animation and picks the next switcher when a VPN state change arrives
 * while the connection is up.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class ConnectedStateSwitcher(lastVpnState: VpnState) :
    Switcher.StateSwitcher(lastVpnState) {

    override fun getAnimationData(): AnimationData {
        return AnimationData.ConnectedAnimation
    }

    /**
     * The choice is made on lastVpnState, not on the event's state. For example, DISCONNECTING
     * leads to the disconnecting animation and IDLE goes straight to the disconnecting-to-off
     * transition. CONNECTED gives an empty Maybe, so transform keeps this switcher and emits
     * nothing.
     */
    override fun processVpnStateChange(vpnStateChangedEvent: StateMachineInputEvent.VpnStateChangedEvent): Maybe<Switcher> =
        when (lastVpnState) {
            VpnState.DISCONNECTING -> Maybe.just(
                DisconnectingStateSwitcher(
                    lastVpnState
                )
            )
            VpnState.IDLE -> Maybe.just(DisconnectingToOffStateSwitcher(lastVpnState))
            VpnState.ERROR -> Maybe.just(ErrorStateSwitcher(lastVpnState))
            VpnState.PAUSED -> Maybe.just(PausedStateSwitcher(lastVpnState))
            VpnState.RECONNECTING, VpnState.CONNECTING -> Maybe.just(
                ProgressStateSwitcher(
                    lastVpnState
                )
            )
            VpnState.CONNECTED -> Maybe.empty()
        }
}
