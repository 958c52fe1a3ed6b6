package cimi.com.easeinterpolator;

import android.view.animation.Interpolator;

/**
 * Pulls back below 0 (by about 10% at most) before moving forward.
 */
public class EaseBackInInterpolator implements Interpolator {
    private static final float OVERSHOOT = 1.70158f;

    @Override
    public float getInterpolation(float input) {
        float t = input;
        return t * t * ((OVERSHOOT + 1) * t - OVERSHOOT);
    }
}
