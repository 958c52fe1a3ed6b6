package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

/**
 * One state of the animation state machine. Every vpn state event is remembered in lastVpnState,
 * so the next switcher can be picked from the latest state. An empty result keeps this switcher.
 */
sealed class Switcher(var lastVpnState: VpnState) {

    abstract fun getAnimationData(): AnimationData

    fun onEvent(event: StateMachineInputEvent): Maybe<Switcher> = processEvent(event)

    protected abstract fun processEvent(stateMachineInputEvent: StateMachineInputEvent): Maybe<Switcher>

    /**
     * A looping animation: vpn state changes switch at once, a finished animation changes nothing.
     */
    abstract class StateSwitcher(lastVpnState: VpnState) : Switcher(lastVpnState) {

        override fun processEvent(stateMachineInputEvent: StateMachineInputEvent): Maybe<Switcher> =
            when (stateMachineInputEvent) {
                is StateMachineInputEvent.VpnStateChangedEvent -> {
                    lastVpnState = stateMachineInputEvent.state
                    processVpnStateChange(stateMachineInputEvent)
                }
                StateMachineInputEvent.AnimationFinishedEvent -> Maybe.empty()
            }

        abstract fun processVpnStateChange(vpnStateChangedEvent: StateMachineInputEvent.VpnStateChangedEvent): Maybe<Switcher>
    }

    /**
     * A one-shot animation: vpn state changes are only remembered, the switch happens once the
     * animation finishes.
     */
    abstract class TransitionSwitcher(lastVpnState: VpnState) : Switcher(lastVpnState) {

        override fun processEvent(stateMachineInputEvent: StateMachineInputEvent): Maybe<Switcher> =
            when (stateMachineInputEvent) {
                is StateMachineInputEvent.VpnStateChangedEvent -> {
                    lastVpnState = stateMachineInputEvent.state
                    Maybe.empty()
                }
                is StateMachineInputEvent.AnimationFinishedEvent -> processAnimationFinished(stateMachineInputEvent)
            }

        abstract fun processAnimationFinished(animationFinishedEvent: StateMachineInputEvent.AnimationFinishedEvent): Maybe<Switcher>
    }
}
