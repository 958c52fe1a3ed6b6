/*
 * Maps animation progress from 0 to 1 onto a bounce ease-in-out curve. Each half rescales its
 * input to the range 0 to 1 and runs the same four-arc bounce polynomial. It then scales the
 * result into its own half of the output, so an input of 0.5 lands on exactly 0.5.
 */
package cimi.com.easeinterpolator;

import android.view.animation.Interpolator;

/**
 * 弹入弹出效果
 */
public class EaseBounceInOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float t = input;
        // The first half mirrors the curve: t = 1 - 2·input, and one minus the bounce value is
        // halved. For input 0, t = 1 falls in the last arc, which gives 1.0, so the output is 0.
        if (t < 0.5f) {
            t = 1f - 2 * t;
            if (t < 1 / 2.75) {
                return (1f - (7.5625f * t * t)) * 0.5f;
            } else if (t < 2 / 2.75) {
                t -= 1.5f / 2.75f;
                return (1f - (7.5625f * t * t + 0.75f)) * 0.5f;
            } else if (t < 2.5 / 2.75) {
                t -= 2.25f / 2.75f;
                return (1f - (7.5625f * t * t + 0.9375f)) * 0.5f;
            } else {
                t -= 2.625f / 2.75f;
                return (1f - (7.5625f * t * t + 0.984375f)) * 0.5f;
            }
        } else {
            t = t * 2.0f - 1f;
            if (t < 1 / 2.75) {
                return 7.5625f * t * t * 0.5f + 0.5f;
            } else if (t < 2 / 2.75) {
                t -= 1.5f / 2.75f;
                return (7.5625f * t * t + 0.75f) * 0.5f + 0.5f;
            } else if (t < 2.5 / 2.75) {
                t -= 2.25f / 2.75f;
                return (7.5625f * t * t + 0.9375f) * 0.5f + 0.5f;
            } else {
                t -= 2.625f / 2.75f;
                return (7.5625f * t * t + 0.984375f) * 0.5f + 0.5f;
            }
        }
    }
}
