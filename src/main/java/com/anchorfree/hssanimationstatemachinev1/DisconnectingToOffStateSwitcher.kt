/*
 * Plays the transition from disconnecting to off and ends in an off switcher when its animation
 * finishes. A VPN state change toward connecting can interrupt it first.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class DisconnectingToOffStateSwitcher(lastVpnState: VpnState) :
    Switcher.TransitionSwitcher(lastVpnState) {

    /**
     * Unlike the state switchers, this reads the event's own state. CONNECTING or RECONNECTING
     * jump to progress and CONNECTED jumps to connected. Any other state gives an empty Maybe, so
     * this transition stays in place.
     */
    private fun getNextSwitcherForReconnection(event: StateMachineInputEvent.VpnStateChangedEvent): Maybe<Switcher> =
        when (event.state) {
            VpnState.CONNECTING, VpnState.RECONNECTING -> Maybe.just(ProgressStateSwitcher(event.state))
            VpnState.CONNECTED -> Maybe.just(ConnectedStateSwitcher(event.state))
            else -> Maybe.empty()
        }

    override fun getAnimationData(): AnimationData {
        return AnimationData.DisconnectingToOffAnimation
    }

    override fun processAnimationFinished(animationFinishedEvent: StateMachineInputEvent.AnimationFinishedEvent): Maybe<Switcher> =
        Maybe.just(OffStateSwitcher(lastVpnState))

    /**
     * VPN state changes are handled here before the base class sees them; all other events are
     * passed on to the base processEvent.
     */
    override fun processEvent(stateMachineInputEvent: StateMachineInputEvent): Maybe<Switcher> {
        return if (stateMachineInputEvent is StateMachineInputEvent.VpnStateChangedEvent) {
            getNextSwitcherForReconnection(stateMachineInputEvent)
        } else {
            super.processEvent(stateMachineInputEvent)
        }
    }
}
