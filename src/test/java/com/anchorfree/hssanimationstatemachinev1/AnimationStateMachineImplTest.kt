/*
 * Feeds fixed sequences of VPN state changes and animation-finished events through
 * AnimationStateMachineImpl.transform and checks every emitted animation in order. Observable.just
 * emits synchronously, so test() holds the whole output as soon as it returns. There are fewer
 * outputs than inputs, which shows that some events are held or absorbed rather than each
 * producing an animation.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent.AnimationFinishedEvent
import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent.VpnStateChangedEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Observable
import org.junit.Test

/** The dashboard animations follow the VPN states; transitions wait for their animation to end. */
class AnimationStateMachineImplTest {

    @Test
    fun connectThenDisconnectAndReconnectDuringTheOffTransition() {
        // Nine events produce seven animations, so two of them emit nothing.
        val observer = Observable.just(
            VpnStateChangedEvent(VpnState.IDLE),
            AnimationFinishedEvent,
            VpnStateChangedEvent(VpnState.CONNECTING),
            // a transition only remembers the state until its animation ends
            VpnStateChangedEvent(VpnState.CONNECTED),
            AnimationFinishedEvent,
            AnimationFinishedEvent,
            // staying connected keeps the connected animation
            VpnStateChangedEvent(VpnState.CONNECTED),
            VpnStateChangedEvent(VpnState.IDLE),
            // a new connection cuts the disconnecting-to-off transition short
            VpnStateChangedEvent(VpnState.CONNECTING)
        ).compose(AnimationStateMachineImpl().transform()).test()

        // The order shows a transition animation between each resting animation, apart from the
        // final CONNECTING, which goes straight to Progress.
        observer.assertValues(
            AnimationData.InitializationAnimation,
            AnimationData.OffAnimation,
            AnimationData.OffToProgressAnimation,
            AnimationData.ProgressToConnectedAnimation,
            AnimationData.ConnectedAnimation,
            AnimationData.DisconnectingToOffAnimation,
            AnimationData.ProgressAnimation
        )
    }

    @Test
    fun errorWhileConnectingEndsInOff() {
        // Four events produce four animations; each finish moves one step, from the error
        // transition to off.
        val observer = Observable.just(
            VpnStateChangedEvent(VpnState.CONNECTING),
            VpnStateChangedEvent(VpnState.ERROR),
            AnimationFinishedEvent,
            AnimationFinishedEvent
        ).compose(AnimationStateMachineImpl().transform()).test()

        // An ERROR while connecting passes through two transition animations before settling on
        // Off.
        observer.assertValues(
            AnimationData.ProgressAnimation,
            AnimationData.ProgressToErrorAnimation,
            AnimationData.ErrorToOffAnimation,
            AnimationData.OffAnimation
        )
    }
}
