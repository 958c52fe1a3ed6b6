/*
 * Plays the transition from error to off and, once the animation finishes, hands over to an off
 * switcher carrying the same lastVpnState.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class ErrorToOffStateSwitcher(lastVpnState: VpnState) :
    Switcher.TransitionSwitcher(lastVpnState) {

    override fun getAnimationData(): AnimationData {
        return AnimationData.ErrorToOffAnimation
    }

    /**
     * The contents of the finished event are not read; the successor is always an off switcher.
     */
    override fun processAnimationFinished(animationFinishedEvent: StateMachineInputEvent.AnimationFinishedEvent): Maybe<Switcher> =
        Maybe.just(OffStateSwitcher(lastVpnState))
}
