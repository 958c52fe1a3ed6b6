/*
 * Scales views up from nothing when they appear in a scene and down to nothing when they
 * disappear, as an androidx Visibility transition. Both cases use one helper that animates scaleX
 * and scaleY together.
 */
package com.anchorfree.conductor.changehandlers

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionValues
import androidx.transition.Visibility

class ZoomTransition : Visibility() {

    private fun createAnimation(
        view: View,
        startScale: Float,
        endScale: Float
    ): Animator {
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, startScale, endScale)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, startScale, endScale)
        // Both axes share the same start and end values, so the view keeps its aspect ratio while
        // it grows or shrinks about its pivot.
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)
    }

    override fun onAppear(
        sceneRoot: ViewGroup?,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        return createAnimation(view, 0f, 1f)
    }

    override fun onDisappear(
        sceneRoot: ViewGroup?,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        return createAnimation(view, 1f, 0f)
    }
}
