/*
 * Maps animation progress onto four parabolic arcs, small hops first and the largest last, ending
 * exactly at 1.
 */
package cimi.com.easeinterpolator;

import android.view.animation.Interpolator;

/**
 * 弹入效果: the bounce-out curve played backwards, 1 - bounceOut(1 - input).
 */
public class EaseBounceInInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float t = 1f - input;
        if (t < 1 / 2.75) {
            return 1f - 7.5625f * t * t;
        } else if (t < 2 / 2.75) {
            t -= 1.5f / 2.75f;
            return 1f - (7.5625f * t * t + 0.75f);
        } else if (t < 2.5 / 2.75) {
            t -= 2.25f / 2.75f;
            return 1f - (7.5625f * t * t + 0.9375f);
        } else {
            // Input 0 gives t = 1, shifted to about 0.045; the arc then sums to 1, so 0 is
            // returned.
            t -= 2.625f / 2.75f;
            return 1f - (7.5625f * t * t + 0.984375f);
        }
    }
}
