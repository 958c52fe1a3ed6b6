/*
 * Turns a stream of input events into animation data by holding the current Switcher and letting
 * it decide, for each event, which Switcher comes next. Each emitted successor replaces the held
 * one, and its animation data is sent downstream. The machine starts from a SetUpStateSwitcher
 * seeded with VpnState.IDLE.
 */
package com.anchorfree.hssanimationstatemachinev1

import com.anchorfree.architecture.interactors.animation.AnimationStateMachine
import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.ObservableTransformer
import timber.log.Timber

class AnimationStateMachineImpl(
    internal var stateSwitcher: Switcher = SetUpStateSwitcher(
        VpnState.IDLE
    )
) : AnimationStateMachine {

    /**
     * When onEvent returns an empty Maybe, nothing is emitted, so the held switcher stays and no
     * animation is produced. The field is written before map, so the data comes from the new
     * switcher. The field lives on the instance, so every subscription to this transformer reads
     * and writes the same switcher.
     */
    override fun transform(): ObservableTransformer<StateMachineInputEvent, AnimationData> =
        ObservableTransformer { observable ->
            observable
                .doOnNext { Timber.d("=====>: $stateSwitcher :: Event: $it") }
                .flatMapMaybe { event ->
                    stateSwitcher.onEvent(event)
                }
                .doOnNext { Timber.d("<=====: $it") }
                .doOnNext { stateSwitcher = it }
                .map { it.getAnimationData() }
        }

    /**
     * The copy starts from the same switcher object this instance currently holds, but later
     * transitions update each instance's field separately.
     */
    override fun copy(): AnimationStateMachineImpl = AnimationStateMachineImpl(
        stateSwitcher
    )
}
