/*
 * Plays the progress-to-connected transition. When the animation-finished event arrives, it
 * chooses the next switcher from the remembered VPN state.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class ProgressToConnectedStateSwitcher(lastVpnState: VpnState) : Switcher.TransitionSwitcher(lastVpnState) {
    override fun getAnimationData(): AnimationData =
        AnimationData.ProgressToConnectedAnimation

    override fun processAnimationFinished(animationFinishedEvent: StateMachineInputEvent.AnimationFinishedEvent): Maybe<Switcher> {
        // ERROR leads to the error state, and IDLE or DISCONNECTING lead to the off transition.
        // Every other value, including CONNECTED, PAUSED and CONNECTING, falls into else and ends
        // in ConnectedStateSwitcher.
        return when (lastVpnState) {
            VpnState.ERROR -> {
                Maybe.just(ErrorStateSwitcher(lastVpnState))
            }
            VpnState.IDLE, VpnState.DISCONNECTING -> {
                Maybe.just(DisconnectingToOffStateSwitcher(lastVpnState))
            }
            else -> {
                Maybe.just(ConnectedStateSwitcher(lastVpnState))
            }
        }
    }
}
