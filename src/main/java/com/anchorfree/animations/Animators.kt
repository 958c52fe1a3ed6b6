package com.anchorfree.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Builders of the view animations the screens combine.
 */
object Animators {

    fun together(vararg animators: Animator): AnimatorSet =
        AnimatorSet().apply { playTogether(*animators) }

    fun sequentially(vararg animators: Animator): AnimatorSet =
        AnimatorSet().apply { playSequentially(*animators) }

    /**
     * Makes the view visible when it starts and fades it in from its current alpha.
     */
    fun show(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })
        }

    /**
     * Fades the view out; it is made INVISIBLE when the fade ends uncanceled.
     */
    fun hide(view: View): Animator = fadeOut(view, View.INVISIBLE)

    /**
     * Fades the view out; it is made GONE when the fade ends uncanceled.
     */
    fun hideAndGone(view: View): Animator = fadeOut(view, View.GONE)

    fun crossFade(from: View, to: View): Animator = together(hide(from), show(to))

    /**
     * Scales the view on both axes through the given values.
     */
    fun scale(view: View, vararg values: Float): Animator = together(
        ObjectAnimator.ofFloat(view, View.SCALE_X, *values),
        ObjectAnimator.ofFloat(view, View.SCALE_Y, *values)
    )

    /**
     * Resizes the view's layout params from one size to another, in pixels.
     */
    fun size(view: View, fromWidth: Int, fromHeight: Int, toWidth: Int, toHeight: Int): Animator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                view.layoutParams = view.layoutParams.apply {
                    width = fromWidth + ((toWidth - fromWidth) * fraction).toInt()
                    height = fromHeight + ((toHeight - fromHeight) * fraction).toInt()
                }
            }
        }

    private fun fadeOut(view: View, endVisibility: Int): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f).apply {
            addListener(object : AnimationFinalizer() {
                override fun applyFinalState(animator: Animator) {
                    view.visibility = endVisibility
                }
            })
        }
}
