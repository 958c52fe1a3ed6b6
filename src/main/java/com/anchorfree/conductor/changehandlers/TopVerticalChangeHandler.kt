/*
 * Drops a view down from above on push and lifts the outgoing view back up on pop. Only one view
 * moves per change, and the outgoing view's vertical offset is reset to 0 afterwards.
 */
package com.anchorfree.conductor.changehandlers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler

class TopVerticalChangeHandler(
    duration: Long = -1,
    removesFromViewOnPush: Boolean = true
) : AnimatorChangeHandler(duration, removesFromViewOnPush) {

    override fun copy(): ControllerChangeHandler {
        return TopVerticalChangeHandler(animationDuration, removesFromViewOnPush())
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
            // A view 200 pixels tall runs from translationY -200 to 0, entering from one height
            // above its final place.
            animatorSet.play(
                ObjectAnimator.ofFloat(toView, View.TRANSLATION_Y, -toView.height.toFloat(), 0f)
            )
        } else if (!isPush && fromView != null) {
            // Given only an end value, the view moves up by its own height from its current
            // offset.
            animatorSet.play(
                ObjectAnimator.ofFloat(fromView, View.TRANSLATION_Y, -fromView.height.toFloat())
            )
        }

        return animatorSet
    }

    override fun resetFromView(from: View) {
        from.translationY = 0f
    }
}
