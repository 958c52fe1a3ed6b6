package com.anchorfree.animations.breathing;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The breathing rates {@link BreathingAnimation} knows, by the durations and easing it gives them.
 */
public final class BreathingRates {

    /** 2.3 s in, 1.8 s out, cubic easing. */
    public static final int NORMAL = 0;
    /** 4.5 s in, 3 s out, with a slight pull back. */
    public static final int SLOW = 1;
    /** 1.3 s in, 0.8 s out, exponential easing. */
    public static final int FAST = 2;
    /** 1.3 s in with a bounce. */
    public static final int BOUNCE = 3;

    private BreathingRates() {
    }

    @IntDef({NORMAL, SLOW, FAST, BOUNCE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BreathingRate {
    }
}
