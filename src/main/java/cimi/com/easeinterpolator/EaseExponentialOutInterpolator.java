package cimi.com.easeinterpolator;

import android.view.animation.Interpolator;

public class EaseExponentialOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // Input 1 is returned exactly; the formula alone gives 1 - 2^-10 there.
        if (input == 1.0f) {
            return 1.0f;
        }
        return (float) (-Math.pow(2, -10 * input) + 1);
    }
}
