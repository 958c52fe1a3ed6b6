/*
 * Cubic ease-out: starts fast and slows to a stop at 1.
 */
package cimi.com.easeinterpolator;

import android.view.animation.Interpolator;

public class EaseCubicOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float t = input - 1;
        return t * t * t + 1;
    }
}
