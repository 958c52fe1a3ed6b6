/*
 * Bundles a transition, its backward counterpart and callbacks that apply view state for either
 * direction. The direction flag can only be set inside the module, and the end listener passes it
 * to onTransitionFinished. applyStateWithoutTransition calls setUp directly.
 */
package com.anchorfree.sdkextensions

import androidx.transition.Transition
import timber.log.Timber

data class TransitionExecutor(
    val transition: Transition,
    val backwardTransition: Transition = transition,
    val shouldLaunchPrepare: Boolean = false,
    val setUp: (Boolean) -> Unit,
    val onTransitionFinished: (Boolean) -> Unit = {},
    val logTag: String? = null
) {

    // Declared in the class body, so data-class equality and copy ignore it.
    var isForward: Boolean = true
        internal set

    internal val listener: EndTransitionListener = EndTransitionListener(logTag) {
        onTransitionFinished(isForward)
    }

    fun isTransitionRunning(): Boolean {
        return listener.isTransitionRunning()
    }

    fun applyStateWithoutTransition(forward: Boolean) {
        Timber.v("#ANIMATION >> apply state without transition: '$logTag'")
        setUp(forward)
    }

}
