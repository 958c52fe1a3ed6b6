package com.anchorfree.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Calls [onEnd] with this listener each time the animation ends, so the action can remove it.
 */
class OnAnimationEndListener(
    private val onEnd: (listener: Animator.AnimatorListener) -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        onEnd(this)
    }
}
