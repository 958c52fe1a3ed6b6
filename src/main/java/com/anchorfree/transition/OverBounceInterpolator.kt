package com.anchorfree.transition

import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator

/**
 * Applies a single-bounce curve and then overshoots the result with the given [tension].
 */
class OverBounceInterpolator(
    tension: Float = 2f
) : Interpolator {
    private val bounce = ParametrizedBounceInterpolator(bounces = 1, energy = 1.0)
    private val overshootInterpolator = OvershootInterpolator(tension)
    override fun getInterpolation(input: Float): Float {
        // The overshoot curve is applied to the bounced progress, not to raw time, so both effects
        // stack.
        return overshootInterpolator.getInterpolation(bounce.getInterpolation(input))
    }
}
