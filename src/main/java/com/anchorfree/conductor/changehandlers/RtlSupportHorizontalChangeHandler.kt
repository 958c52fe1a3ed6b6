/*
 * Slides the outgoing and incoming views horizontally at the same time. toEndDirection sets the
 * direction of the slide, and the direction is flipped when the layout is right-to-left. copy
 * carries the flag over, and saveToBundle and restoreFromBundle keep it across state saves, so a
 * recreated handler slides the same way.
 */
package com.anchorfree.conductor.changehandlers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.anchorfree.sdkextensions.isLtrMode
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler

/**
 * A transition in which the old and new views are translated horizontally at the same time.
 * Appropriate for use in horizontally paged interfaces.
 */
@Suppress("MemberVisibilityCanBePrivate")
class RtlSupportHorizontalChangeHandler(
    duration: Long = -1,
    removesFromViewOnPush: Boolean = true,
    private var toEndDirection: Boolean = DEFAULT_TO_END_DIRECTION_FLAG
) : AnimatorChangeHandler(duration, removesFromViewOnPush) {

    override fun copy(): ControllerChangeHandler {
        return RtlSupportHorizontalChangeHandler(
            animationDuration,
            removesFromViewOnPush(),
            toEndDirection
        )
    }

    override fun getAnimator(
        container: ViewGroup,
        fromView: View?,
        toView: View?,
        isPush: Boolean,
        toAddedToContainer: Boolean
    ): Animator {

        val animatorSet = AnimatorSet()

        val directionFlag = if (toEndDirection) {
            1
        } else {
            -1
        }

        // Revert direction flag make end direction to left, start direction to right
        val reverseFlagForRtl = if (container.resources.isLtrMode()) {
            1
        } else {
            -1
        }

        // The flags combine into one sign: toward the end in LTR gives 1, and toward the end in
        // RTL gives -1. On RTL screens, views therefore move the mirrored way.
        val rtlDirectionFlag = directionFlag * reverseFlagForRtl

        if (isPush) {
            // On push with a sign of 1 and views 400 pixels wide, the old view moves to -400 while
            // the new one slides from 400 to 0, so the new content enters from the right.
            fromView?.also { animatorSet.play(ObjectAnimator.ofFloat(fromView, View.TRANSLATION_X, -fromView.width * rtlDirectionFlag.toFloat())) }
            toView?.also { animatorSet.play(ObjectAnimator.ofFloat(toView, View.TRANSLATION_X, toView.width * rtlDirectionFlag.toFloat(), 0f)) }
        } else {
            fromView?.also { animatorSet.play(ObjectAnimator.ofFloat(fromView, View.TRANSLATION_X, fromView.width * rtlDirectionFlag.toFloat())) }
            // Starts the incoming view one width behind the outgoing view's offset as read now.
            // With a sign of 1, the outgoing view at 0 and a width of 400, it runs from -400 to 0.
            toView?.also { animatorSet.play(ObjectAnimator.ofFloat(toView, View.TRANSLATION_X, ((fromView?.translationX ?: 0f) - toView.width) * rtlDirectionFlag.toFloat(), 0f)) }
        }

        return animatorSet
    }

    override fun resetFromView(from: View) {
        from.translationX = 0f
    }

    override fun saveToBundle(bundle: Bundle) {
        super.saveToBundle(bundle)

        bundle.putBoolean(KEY_TO_END_DIRECTION, toEndDirection)
    }

    override fun restoreFromBundle(bundle: Bundle) {
        super.restoreFromBundle(bundle)

        // Falls back to the default direction when the bundle has no value under this key.
        toEndDirection = bundle.getBoolean(KEY_TO_END_DIRECTION, DEFAULT_TO_END_DIRECTION_FLAG)
    }

    companion object {
        const val KEY_TO_END_DIRECTION = "AnimatorChangeHandler.toEndDirection"
        const val DEFAULT_TO_END_DIRECTION_FLAG = true
    }
}
