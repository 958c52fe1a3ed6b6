/*
 * Maps input 0 to 0 and 1 to 1 by scaling a rectified cosine, which ripples faster as bounces
 * grows, by an envelope that shrinks to zero.
 */
package com.anchorfree.transition

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

class ParametrizedBounceInterpolator(
    private val bounces: Int,
    private val energy: Double = 0.05
) : Interpolator {
    private fun getCurveAdjustment(input: Float): Double {
        // The envelope is 1 at input 0 and 0 at input 1. A larger energy lowers it in between; at
        // 0.5 it equals 0.75 - 0.5 * energy.
        return -((1 - input) * 2 * input * energy + (input * input)) + 1
    }

    override fun getInterpolation(input: Float): Float {
        return (-abs(cos(input * 10 * bounces / PI)) * getCurveAdjustment(input) + 1.0).toFloat()
    }
}
