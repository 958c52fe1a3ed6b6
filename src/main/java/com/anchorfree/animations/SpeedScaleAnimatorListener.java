/*
 * Rescales an animator's duration each time it starts, dividing it by a fixed factor, so a scale
 * of 2 turns 300 ms into 150 ms.
 */
package com.anchorfree.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

public class SpeedScaleAnimatorListener extends AnimatorListenerAdapter {

    private final float scale;

    public SpeedScaleAnimatorListener(float scale) {
        this.scale = scale;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        animation.setDuration((long) (animation.getDuration() / scale));
    }
}
