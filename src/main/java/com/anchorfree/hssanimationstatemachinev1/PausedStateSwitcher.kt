/*
 * Maps the VPN state remembered by the paused switcher to the next switcher. A PAUSED state
 * returns the same instance. Every other state hands off to a disconnecting, progress or
 * transition switcher.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class PausedStateSwitcher(lastVpnState: VpnState) : Switcher.StateSwitcher(lastVpnState) {
    override fun getAnimationData(): AnimationData =
        AnimationData.PausedAnimation

    override fun processVpnStateChange(vpnStateChangedEvent: StateMachineInputEvent.VpnStateChangedEvent): Maybe<Switcher> {
        // The branch reads the stored lastVpnState. Because this `when` is a returned expression,
        // it must cover every VpnState value, so a new enum constant fails to compile until it is
        // handled here.
        return when (lastVpnState) {
            VpnState.IDLE, VpnState.DISCONNECTING -> {
                Maybe.just(DisconnectingStateSwitcher(lastVpnState))
            }
            VpnState.CONNECTED -> {
                Maybe.just(ProgressToConnectedStateSwitcher(lastVpnState))
            }
            VpnState.PAUSED -> {
                Maybe.just(this)
            }
            VpnState.CONNECTING, VpnState.RECONNECTING -> {
                Maybe.just(ProgressStateSwitcher(lastVpnState))
            }
            VpnState.ERROR -> {
                Maybe.just(ProgressToErrorStateSwitcher(lastVpnState))
            }
        }
    }
}
