/*
 * Stands for the off state, which shows either its default OffAnimation or animation data given at
 * construction. When an InitializationAnimation finishes, a fresh off switcher showing
 * OffAnimation takes its place. VPN state changes other than IDLE or ERROR start the
 * off-to-progress transition.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class OffStateSwitcher(lastVpnState: VpnState) :
    Switcher.StateSwitcher(lastVpnState) {

    /**
     * Defaults to OffAnimation; only the secondary constructor replaces it.
     */
    private var currentAnimationData: AnimationData = AnimationData.OffAnimation

    constructor(lastVpnState: VpnState, animationData: AnimationData) : this(lastVpnState) {
        this.currentAnimationData = animationData
    }

    override fun getAnimationData(): AnimationData {
        return currentAnimationData
    }

    /**
     * A finished event while InitializationAnimation is showing yields a new switcher with
     * OffAnimation, so the initialization animation is followed by the off animation. Any other
     * event, or a finished event while other animation data is showing, goes to the base
     * processEvent.
     */
    override fun processEvent(stateMachineInputEvent: StateMachineInputEvent): Maybe<Switcher> {
        return if (stateMachineInputEvent is StateMachineInputEvent.AnimationFinishedEvent) {
            if (getAnimationData() is AnimationData.InitializationAnimation) {
                Maybe.just(OffStateSwitcher(lastVpnState, AnimationData.OffAnimation))
            } else {
                super.processEvent(stateMachineInputEvent)
            }
        } else {
            super.processEvent(stateMachineInputEvent)
        }
    }

    /**
     * IDLE and ERROR give an empty Maybe, so the off switcher stays in place. The other five
     * states all lead to the off-to-progress transition, which carries lastVpnState.
     */
    override fun processVpnStateChange(vpnStateChangedEvent: StateMachineInputEvent.VpnStateChangedEvent): Maybe<Switcher> =
        when (lastVpnState) {
            VpnState.IDLE -> Maybe.empty()
            VpnState.CONNECTING -> Maybe.just(
                OffToProgressStateSwitcher(
                    lastVpnState
                )
            )
            VpnState.RECONNECTING -> Maybe.just(
                OffToProgressStateSwitcher(
                    lastVpnState
                )
            )
            VpnState.CONNECTED -> Maybe.just(OffToProgressStateSwitcher(lastVpnState))
            VpnState.DISCONNECTING -> Maybe.just(OffToProgressStateSwitcher(lastVpnState))
            VpnState.ERROR -> Maybe.empty()
            VpnState.PAUSED -> Maybe.just(OffToProgressStateSwitcher(lastVpnState))
        }
}
