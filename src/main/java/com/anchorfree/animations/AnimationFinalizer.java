package com.anchorfree.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

/**
 * Applies a final state when the animation ends, unless the animation was canceled before.
 */
public abstract class AnimationFinalizer extends AnimatorListenerAdapter {

    /**
     * Never cleared, so after one cancel this listener skips applyFinalState on every later end;
     * attach a new instance for each run.
     */
    private boolean isCanceled = false;

    @Override
    public final void onAnimationCancel(@NonNull Animator animation) {
        this.isCanceled = true;
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so this flag alone
        // separates canceled runs.
        if (!isCanceled) {
            applyFinalState(animation);
        }
    }

    /**
     * Will be applied on animation end, if the animation was not canceled.
     * @param animator will be the same, as in {@link #onAnimationEnd(Animator)} calls
     */
    public abstract void applyFinalState(@NonNull Animator animator);
}
