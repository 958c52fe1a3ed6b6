/*
 * Animates a touched view's scale to a fixed target on press and back to 1.0 on release or cancel.
 * It always returns false, so the view's own touch and click handling still runs. The companion
 * factories choose the target: 0.85 to shrink or 1.15 to grow. currentScale remembers the last
 * target, so repeated events with the same target start no new animation. isScaleEnabled is
 * checked on every event, and while it returns false the view keeps whatever scale it last
 * reached.
 */
package com.anchorfree.sdkextensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import timber.log.Timber

class ButtonScaleListener private constructor(
    private val isScaleEnabled: () -> Boolean,
    private val endScale: Float
) : View.OnTouchListener {
    private var currentScale = NORMAL_SCALE

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!isScaleEnabled.invoke()) {
            return false
        }

        val endScaleValue: Float? = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                endScale
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                NORMAL_SCALE
            }
            else -> null
        }

        // Example with the shrinking factory: DOWN sets 0.85 and animates; a second DOWN finds
        // currentScale already at 0.85 and does nothing; UP then animates back to 1.0.
        if (endScaleValue != null && currentScale != endScaleValue) {
            currentScale = endScaleValue
            val scaleAnimator = AnimatorSet()
            scaleAnimator.play(ObjectAnimator.ofFloat(v, View.SCALE_X, currentScale))
                .with(ObjectAnimator.ofFloat(v, View.SCALE_Y, currentScale))
            scaleAnimator.duration = SCALE_ANIMATION_DURATION
            scaleAnimator.start()
            Timber.d("Scale animation started. New scale value = $currentScale")
        }

        return false
    }

    companion object {
        private const val NORMAL_SCALE = 1.0f
        private const val DECREASED_SCALE = 0.85f
        private const val INCREASED_SCALE = 1.15f
        private const val SCALE_ANIMATION_DURATION = 150L

        fun decreaseScale(isScaleEnabled: () -> Boolean): ButtonScaleListener {
            return ButtonScaleListener(
                isScaleEnabled = isScaleEnabled,
                endScale = DECREASED_SCALE
            )
        }

        fun increaseScale(isScaleEnabled: () -> Boolean): ButtonScaleListener {
            return ButtonScaleListener(
                isScaleEnabled = isScaleEnabled,
                endScale = INCREASED_SCALE
            )
        }
    }
}
