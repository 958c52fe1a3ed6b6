/*
 * Slides a view in from the left edge on push and out to the left on pop, using Conductor's
 * AnimatorChangeHandler. By default the outgoing view stays in place under the incoming one on
 * push, since removesFromViewOnPush defaults to false.
 */
package com.anchorfree.conductor.changehandlers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler

class DrawerChangeHandler(
    duration: Long = -1,
    removesFromViewOnPush: Boolean = false
) : AnimatorChangeHandler(duration, removesFromViewOnPush) {

    override fun copy(): ControllerChangeHandler {
        return DrawerChangeHandler(animationDuration, removesFromViewOnPush())
    }

    override fun getAnimator(
        container: ViewGroup,
        fromView: View?,
        toView: View?,
        isPush: Boolean,
        toAddedToContainer: Boolean
    ): Animator {
        val animatorSet = AnimatorSet()

        if (isPush && toView != null) {
            // For a view 300 pixels wide, translationX runs from -300 to 0, so the view enters
            // from fully off the left edge.
            animatorSet.play(
                ObjectAnimator.ofFloat(toView, View.TRANSLATION_X, -toView.width.toFloat(), 0f)
            )
        } else if (!isPush && fromView != null) {
            // With only an end value, the view slides one width to the left from wherever it
            // currently is.
            animatorSet.play(
                ObjectAnimator.ofFloat(fromView, View.TRANSLATION_X, -fromView.width.toFloat())
            )
        }

        return animatorSet
    }

    override fun resetFromView(from: View) {
        from.translationX = 0f
    }
}
