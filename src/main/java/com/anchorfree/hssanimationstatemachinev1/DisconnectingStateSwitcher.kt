/*
 * Stands for the disconnecting animation and decides where a VPN state change leads from there.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Maybe

class DisconnectingStateSwitcher(lastVpnState: VpnState) :
    Switcher.StateSwitcher(lastVpnState) {

    override fun getAnimationData(): AnimationData {
        return AnimationData.DisconnectingAnimation
    }

    /**
     * PAUSED moves to the paused switcher. DISCONNECTING returns this same instance; transform
     * still emits it, so the disconnecting animation data is sent again. Every other state goes to
     * the disconnecting-to-off transition.
     */
    override fun processVpnStateChange(vpnStateChangedEvent: StateMachineInputEvent.VpnStateChangedEvent): Maybe<Switcher> =
        when (lastVpnState) {
            VpnState.PAUSED -> Maybe.just(PausedStateSwitcher(lastVpnState))
            VpnState.DISCONNECTING -> Maybe.just(this)
            else -> Maybe.just(
                DisconnectingToOffStateSwitcher(
                    lastVpnState
                )
            )
        }
}
