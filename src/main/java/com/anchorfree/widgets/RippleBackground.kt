/*
 * Draws expanding, fading circles behind whatever content this layout holds. The constructor adds
 * three full-size circle views that stay hidden until started. startRippleAnimation makes them
 * visible and runs one endlessly repeating scale-and-fade set, with each circle offset in time.
 * stopRipple ends that set and hides the circles, and detaching from the window stops it too, so
 * endless animators are not left running. All circles share one Paint coloured from the theme.
 */
package com.anchorfree.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

/**
 * Circles that grow from the centre and fade out, one after another, around the view laid over
 * it. [startRippleAnimation] starts them, [stopRipple] stops and hides them.
 */
class RippleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = themeColor(context, android.R.attr.colorAccent)
    }

    /**
     * These views are added during construction, before any children declared in layout XML are
     * attached. That puts them first in drawing order, beneath later children.
     */
    private val rippleViews: List<View> = List(RIPPLE_COUNT) {
        RippleView(context).also { view ->
            view.visibility = View.INVISIBLE
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    private var animatorSet: AnimatorSet? = null

    fun startRippleAnimation() {
        // A running set is left alone, so repeated calls do not stack extra animators on the same
        // views.
        if (animatorSet != null) return
        // 3000 / 3 = 1000 ms, so the circles start at 0, 1000 and 2000 ms. The start delay applies
        // only before the first cycle, so restarted cycles keep the 1000 ms spacing and a new
        // circle appears every second.
        val delayStep = DURATION_MS / RIPPLE_COUNT
        val animators = rippleViews.flatMapIndexed { index, view ->
            view.visibility = View.VISIBLE
            listOf(
                ripple(view, View.SCALE_X, 0f, MAX_SCALE),
                ripple(view, View.SCALE_Y, 0f, MAX_SCALE),
                ripple(view, View.ALPHA, 1f, 0f)
            ).onEach { it.startDelay = index * delayStep }
        }
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            start()
        }
    }

    fun stopRipple() {
        animatorSet?.end()
        // Clearing the set lets the next startRippleAnimation build fresh animators.
        animatorSet = null
        rippleViews.forEach { it.visibility = View.INVISIBLE }
    }

    override fun onDetachedFromWindow() {
        stopRipple()
        super.onDetachedFromWindow()
    }

    private fun ripple(view: View, property: android.util.Property<View, Float>, from: Float, to: Float): Animator =
        ObjectAnimator.ofFloat(view, property, from, to).apply {
            duration = DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

    private inner class RippleView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            // The radius is divided by MAX_SCALE so that at full scale the circle just touches the
            // shorter side. For a 300 by 200 view the radius is 50, growing to 100 at scale 2
            // about the view's default centre pivot.
            val radius = minOf(width, height) / 2f / MAX_SCALE
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }

    private companion object {
        const val RIPPLE_COUNT = 3
        const val DURATION_MS = 3000L
        const val MAX_SCALE = 2f

        fun themeColor(context: Context, attr: Int): Int {
            val value = TypedValue()
            // If the theme does not define the attribute, a fixed fallback colour is used instead.
            return if (context.theme.resolveAttribute(attr, value, true)) value.data else 0x33FFFFFF
        }
    }
}
