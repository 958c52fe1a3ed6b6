package cimi.com.easeinterpolator;

import android.view.animation.Interpolator;

/**
 * Pulls back below 0 at the start and overshoots past 1 before the end.
 */
public class EaseBackInOutInterpolator implements Interpolator {
    private static final float OVERSHOOT = 1.70158f * 1.525f;

    @Override
    public float getInterpolation(float input) {
        float t = input / 0.5f;
        if (t < 1) {
            return 0.5f * (t * t * ((OVERSHOOT + 1) * t - OVERSHOOT));
        }
        t -= 2;
        return 0.5f * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 2);
    }
}
