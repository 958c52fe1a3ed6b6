package com.anchorfree.sdkextensions

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.hasPendingTransitions
import timber.log.Timber

/**
 * Runs view changes as animated transitions, logged through Timber.
 */
fun ViewGroup.beginDelayedTransition(transition: Transition = AutoTransition()) {
    Timber.v("begin delayed transition on $id: $transition")
    TransitionManager.beginDelayedTransition(this, transition)
}

/**
 * The TransitionExecutor chooses the forward or backward Transition and applies the matching view
 * state. If transitions are still pending on this group, the call is re-posted until they have
 * cleared.
 */
fun ViewGroup.executeDelayedTransition(
    executor: TransitionExecutor,
    forward: Boolean
) {
    if (!hasPendingTransitions()) {
        Timber.v("execute delayed transition '${executor.logTag}' on $id: ${if (forward) "forward" else "backward"}")
        // Puts the views in the opposite state first, so the captured start state differs from the
        // end state.
        if (executor.shouldLaunchPrepare) {
            executor.setUp(!forward)
        }
        executor.isForward = forward
        // Detaching from both transitions keeps the listener on only the transition about to run,
        // so callbacks are not doubled.
        executor.transition.removeListener(executor.listener)
        executor.backwardTransition.removeListener(executor.listener)
        val transition = if (forward) executor.transition else executor.backwardTransition
        transition.addListener(executor.listener)
        beginDelayedTransition(transition)
        // Changes made after beginDelayedTransition captures the start state are the ones that get
        // animated.
        executor.setUp(forward)
    } else {
        Timber.d("postpone delayed transition '${executor.logTag}'")
        // retry once the pending transitions had a chance to run
        post {
            executeDelayedTransition(executor, forward)
        }
    }
}
