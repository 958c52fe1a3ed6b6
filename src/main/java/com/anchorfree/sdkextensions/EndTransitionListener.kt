package com.anchorfree.sdkextensions

import androidx.transition.Transition
import timber.log.Timber

/**
 * Tracks whether the transition it listens to runs, and calls [onEnd] when it ends (not when it
 * is canceled).
 */
internal class EndTransitionListener(
    private val logTag: String?,
    private val onEnd: () -> Unit
) : Transition.TransitionListener {

    private var isRunning = false

    fun isTransitionRunning(): Boolean = isRunning

    override fun onTransitionStart(transition: Transition) {
        isRunning = true
    }

    override fun onTransitionEnd(transition: Transition) {
        isRunning = false
        Timber.v("#ANIMATION >> transition end: '$logTag'")
        onEnd()
    }

    override fun onTransitionCancel(transition: Transition) {
        isRunning = false
    }

    override fun onTransitionPause(transition: Transition) = Unit

    override fun onTransitionResume(transition: Transition) = Unit
}
