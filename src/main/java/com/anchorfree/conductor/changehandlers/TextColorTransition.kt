/*
 * Animates a TextView's text color from its value in the start scene to its value in the end
 * scene, as an androidx Transition. Start and end colors are captured by the same routine. That
 * routine prefers a color stored ahead of time through addExtraProperties in a Bundle tagged on
 * the view, and otherwise uses the view's current color. createAnimator then blends the two colors
 * with ArgbEvaluator on every frame.
 */
package com.anchorfree.conductor.changehandlers

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.transition.Transition
import androidx.transition.TransitionValues

import com.anchorfree.conductor.R

class TextColorTransition : Transition {

    constructor() : super()

    constructor(context: Context, set: AttributeSet) : super(context, set)

    companion object {

        private const val KEY_TEXT_COLOR = "TextColorTransition:textColor"

        private val TRANSITION_PROPERTIES = arrayOf(
            KEY_TEXT_COLOR
        )

        // Stores the view's current color in the given Bundle. The color is only read back during
        // capture if that Bundle is set as the view's tag under tag_transition_extra_properties.
        fun addExtraProperties(view: TextView, extra: Bundle) {
            extra.putInt(KEY_TEXT_COLOR, view.currentTextColor)
        }
    }

    private fun captureValues(values: TransitionValues) {
        // This transition only applies to TextView instances and subclasses.
        val view = values.view as? TextView ?: return

        // Read extra properties.
        val extra = view.getTag(R.id.tag_transition_extra_properties) as? Bundle

        // Capture properties.
        values.values[KEY_TEXT_COLOR] =
            if (extra != null && extra.containsKey(KEY_TEXT_COLOR)) {
                extra.getInt(KEY_TEXT_COLOR)
            } else {
                view.currentTextColor
            }
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? = if (startValues == null || endValues == null) {
        // No animator is made when the view is missing from either scene, or when either color was
        // not captured.
        null
    } else {
        // Grab the captured color values.
        val startColor = startValues.values[KEY_TEXT_COLOR] as? Int ?: return null
        val endColor = endValues.values[KEY_TEXT_COLOR] as? Int ?: return null

        val endView = endValues.view as TextView

        val evaluator = ArgbEvaluator()

        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // At fraction 0 the text shows the start color and at 1 the end color. Each frame
                // in between sets a blend of the two computed by ArgbEvaluator.
                endView.setTextColor(
                    evaluator.evaluate(
                        it.animatedFraction,
                        startColor,
                        endColor
                    ) as Int
                )
            }
        }
    }

    override fun getTransitionProperties(): Array<String> {
        return TRANSITION_PROPERTIES
    }
}
