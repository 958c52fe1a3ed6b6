package com.anchorfree.animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

fun View.show(): Animator = Animators.show(this)

fun View.hide(): Animator = Animators.hide(this)

fun View.animateAlpha(from: Float, to: Float): Animator = ObjectAnimator.ofFloat(this, View.ALPHA, from, to)

/**
 * Plays this animator, then the next one.
 */
fun Animator.sequentially(next: Animator): Animator = Animators.sequentially(this, next)

/**
 * Runs the action when the animator ends, unless it was canceled; returns this animator.
 */
fun Animator.onEnd(action: () -> Unit): Animator = apply {
    addListener(object : AnimationFinalizer() {
        override fun applyFinalState(animator: Animator) {
            action()
        }
    })
}
