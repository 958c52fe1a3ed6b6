/*
 * Loops a view between its normal size and 110%, scaled around its center. Each phase's end
 * listener starts the other phase, so after startAnimation the two ScaleAnimations alternate until
 * cancelAnimation is called. updateBreathType reads the breathing rate again at the end of every
 * phase. The shared isRunning and isCanceled flags keep only one loop running and let it stop
 * after a full breathe-out.
 */
package com.anchorfree.animations.breathing

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import cimi.com.easeinterpolator.EaseBackInInterpolator
import cimi.com.easeinterpolator.EaseBackInOutInterpolator
import cimi.com.easeinterpolator.EaseBounceInInterpolator
import cimi.com.easeinterpolator.EaseCubicInOutInterpolator
import cimi.com.easeinterpolator.EaseCubicOutInterpolator
import cimi.com.easeinterpolator.EaseExponentialInOutInterpolator
import cimi.com.easeinterpolator.EaseExponentialOutInterpolator
import com.anchorfree.animations.AnimationListenerAdapter

class BreathingAnimation(private val view: View) {

    private val breatheIn: ScaleAnimation = ScaleAnimation(
        1f,
        1.1f,
        1f,
        1.1f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )

    private val breatheOut: ScaleAnimation = ScaleAnimation(
        1.1f,
        1f,
        1.1f,
        1f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )

    /**
     * Only updateBreathType reads this value, so a new rate takes effect from the next phase.
     * Values other than 0 to 3 keep the previous timings.
     */
    @BreathingRates.BreathingRate
    private var breathingRate: Int = 0
    private var isRunning: Boolean = false
    private var isCanceled: Boolean = false

    private fun updateBreathType() {
        // For example, rate 0 gives a 2300 ms breathe-in plus an 1800 ms breathe-out, which makes
        // a 4100 ms cycle.
        when (breathingRate) {
            0 -> {
                breatheIn.duration = 2300
                breatheIn.interpolator = EaseCubicInOutInterpolator()

                breatheOut.duration = 1800
                breatheOut.interpolator = EaseCubicOutInterpolator()
            }

            1 -> {
                breatheIn.duration = 4500
                breatheIn.interpolator = EaseBackInInterpolator()

                breatheOut.duration = 3000
                breatheOut.interpolator = EaseBackInOutInterpolator()
            }

            2 -> {
                breatheIn.duration = 1300
                breatheIn.interpolator = EaseExponentialInOutInterpolator()

                breatheOut.duration = 800
                breatheOut.interpolator = EaseExponentialOutInterpolator()
            }

            3 -> {
                breatheIn.duration = 1300
                breatheIn.interpolator = EaseBounceInInterpolator()

                breatheOut.duration = 800
                breatheOut.interpolator = EaseBackInOutInterpolator()
            }
        }
    }

    init {
        breatheIn.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                updateBreathType()
                // The start offset applies only to the first breathe-in after startAnimation.
                // Clearing it here means later breaths follow each other with no pause.
                breatheIn.startOffset = 0
                view.startAnimation(breatheOut)
            }
        })

        breatheOut.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                updateBreathType()
                // A cancel takes effect only here, so the loop stops after a completed
                // breathe-out, back at scale 1.
                if (!isCanceled) {
                    view.startAnimation(breatheIn)
                } else {
                    isRunning = false
                }
            }
        })
    }

    fun cancelAnimation() {
        // The phase that is already running is not interrupted.
        isCanceled = true
    }

    fun setBreathingRate(@BreathingRates.BreathingRate breathingRate: Int) {
        this.breathingRate = breathingRate
    }

    fun startAnimation(startOffset: Long = 0) {
        // If a loop is still running, clearing this flag resumes it without a restart, and the
        // next breathe-in uses the new offset.
        isCanceled = false
        breatheIn.startOffset = startOffset
        if (!isRunning) {
            updateBreathType()
            view.startAnimation(breatheIn)
            this.isRunning = true
        }
    }
}
