/*
 * Exponential ease-in-out built from halves of 2^(10(t-1)), where t is twice the input; an input
 * of 0.5 gives 0.5.
 */
package cimi.com.easeinterpolator;

import android.view.animation.Interpolator;

public class EaseExponentialInOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // The endpoints are returned exactly because the formula gives about 0.0005 at input 0.
        if (input == 0.0f) {
            return 0.0f;
        }

        if (input == 1.0f) {
            return 1.0f;
        }
        float t = input / 0.5f;
        if (t < 1) {
            return (float) (0.5 * Math.pow(2, (t - 1) * 10));
        }

        return (float) (0.5 * (-Math.pow(2, (t - 1) * -10) + 2f));
    }
}
