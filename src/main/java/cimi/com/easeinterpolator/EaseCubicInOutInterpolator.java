/*
 * Cubic ease, slow at both ends and fastest at input 0.5.
 */
package cimi.com.easeinterpolator;

import android.view.animation.Interpolator;

public class EaseCubicInOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float t = input / 0.5f;
        if (t < 1) {
            return 0.5f * t * t * t;
        }
        // Shifts t into -1..0, so the output climbs from 0.5 to 1.
        t -= 2;
        return 0.5f * (t * t * t + 2);
    }
}
