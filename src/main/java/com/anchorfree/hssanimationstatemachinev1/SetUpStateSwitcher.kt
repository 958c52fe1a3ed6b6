/*
 * Initial switcher that plays the initialization animation. On a VPN state change it goes straight
 * to the matching state or progress switcher, with no transition animation in between.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class SetUpStateSwitcher(lastVpnState: VpnState) : Switcher.StateSwitcher(lastVpnState) {

    override fun getAnimationData(): AnimationData =
        AnimationData.InitializationAnimation

    override fun processVpnStateChange(vpnStateChangedEvent: StateMachineInputEvent.VpnStateChangedEvent): Maybe<Switcher> {
        return when (lastVpnState) {
            VpnState.IDLE, VpnState.ERROR -> {
                // IDLE and ERROR both land in the off state. OffStateSwitcher also receives
                // InitializationAnimation from getAnimationData, while the other branches pass
                // only the state.
                Maybe.just(OffStateSwitcher(lastVpnState, getAnimationData()))
            }
            VpnState.DISCONNECTING -> {
                Maybe.just(DisconnectingStateSwitcher(lastVpnState))
            }
            VpnState.CONNECTING,
            VpnState.RECONNECTING -> {
                Maybe.just(ProgressStateSwitcher(lastVpnState))
            }
            VpnState.PAUSED -> {
                Maybe.just(PausedStateSwitcher(lastVpnState))
            }
            VpnState.CONNECTED -> {
                // CONNECTED skips ProgressToConnectedStateSwitcher and goes directly to
                // ConnectedStateSwitcher.
                Maybe.just(ConnectedStateSwitcher(lastVpnState))
            }
        }
    }
}
