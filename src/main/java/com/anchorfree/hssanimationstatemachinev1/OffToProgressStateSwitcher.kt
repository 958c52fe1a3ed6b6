/*
 * Plays the transition from off to progress and, when its animation finishes, picks the follow-up
 * switcher from lastVpnState.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class OffToProgressStateSwitcher(lastVpnState: VpnState) :
    Switcher.TransitionSwitcher(lastVpnState) {

    override fun getAnimationData(): AnimationData {
        return AnimationData.OffToProgressAnimation
    }

    /**
     * For example, CONNECTED goes through progress-to-connected, ERROR through progress-to-error,
     * and IDLE to disconnecting-to-off. CONNECTING, RECONNECTING, DISCONNECTING and PAUSED all
     * settle on the plain progress switcher. Every state yields a switcher, so finishing this
     * transition always replaces it.
     */
    override fun processAnimationFinished(animationFinishedEvent: StateMachineInputEvent.AnimationFinishedEvent): Maybe<Switcher> =
        when (lastVpnState) {
            VpnState.CONNECTING -> Maybe.just(ProgressStateSwitcher(lastVpnState))
            VpnState.RECONNECTING -> Maybe.just(ProgressStateSwitcher(lastVpnState))
            VpnState.CONNECTED -> Maybe.just(ProgressToConnectedStateSwitcher(lastVpnState))
            VpnState.DISCONNECTING -> Maybe.just(ProgressStateSwitcher(lastVpnState))
            VpnState.IDLE -> Maybe.just(DisconnectingToOffStateSwitcher(lastVpnState))
            VpnState.ERROR -> Maybe.just(ProgressToErrorStateSwitcher(lastVpnState))
            VpnState.PAUSED -> Maybe.just(ProgressStateSwitcher(lastVpnState))
        }
}
