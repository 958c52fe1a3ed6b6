/*
 * Plays the progress-to-error transition. When its animation finishes, it always hands off to
 * ErrorToOffStateSwitcher with the same remembered VPN state, whatever that state is.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class ProgressToErrorStateSwitcher(lastVpnState: VpnState) : Switcher.TransitionSwitcher(lastVpnState) {
    override fun getAnimationData(): AnimationData =
        AnimationData.ProgressToErrorAnimation

    override fun processAnimationFinished(animationFinishedEvent: StateMachineInputEvent.AnimationFinishedEvent): Maybe<Switcher> {
        return Maybe.just(ErrorToOffStateSwitcher(lastVpnState))
    }
}
