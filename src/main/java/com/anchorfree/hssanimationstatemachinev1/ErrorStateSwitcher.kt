/*
 * Stands for the error animation; any VPN state change other than ERROR moves to the error-to-off
 * transition.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class ErrorStateSwitcher(lastVpnState: VpnState) :
    Switcher.StateSwitcher(lastVpnState) {

    override fun getAnimationData(): AnimationData {
        return AnimationData.ErrorAnimation
    }

    /**
     * Each of the six non-error values of lastVpnState leads to the same ErrorToOffStateSwitcher.
     * ERROR gives an empty Maybe, so transform keeps the error switcher and emits no new
     * animation.
     */
    override fun processVpnStateChange(vpnStateChangedEvent: StateMachineInputEvent.VpnStateChangedEvent): Maybe<Switcher> =
        when (lastVpnState) {
            VpnState.CONNECTING -> Maybe.just(ErrorToOffStateSwitcher(lastVpnState))
            VpnState.RECONNECTING -> Maybe.just(ErrorToOffStateSwitcher(lastVpnState))
            VpnState.CONNECTED -> Maybe.just(ErrorToOffStateSwitcher(lastVpnState))
            VpnState.DISCONNECTING -> Maybe.just(ErrorToOffStateSwitcher(lastVpnState))
            VpnState.IDLE -> Maybe.just(ErrorToOffStateSwitcher(lastVpnState))
            VpnState.PAUSED -> Maybe.just(ErrorToOffStateSwitcher(lastVpnState))
            VpnState.ERROR -> Maybe.empty()
        }
}
