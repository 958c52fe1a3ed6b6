/*
 * Circular ease-in-out: t is twice the input, giving -0.5·(sqrt(1-t²)-1) below 1 and
 * 0.5·(sqrt(1-(t-2)²)+1) otherwise, so inputs 0, 0.5 and 1 map to themselves.
 */
package cimi.com.easeinterpolator;

import android.view.animation.Interpolator;

public class EaseCircularInOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float t = (float) (input / 0.5);
        double s = 0.5;
        double result;
        if (t < 1.0f) {
            s = -0.5;
            result = Math.sqrt(1 - t * t) - 1;
        } else {
            t -= 2;
            result = Math.sqrt(1 - t * t) + 1;
        }
        return (float) (result * s);
    }
}
