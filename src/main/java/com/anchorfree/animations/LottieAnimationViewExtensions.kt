/*
 * Extends LottieAnimationView with helpers that load and play an animation, set its speed, and
 * react to its end. End handling comes as lambdas, as a self-removing listener or as an RxJava
 * Observable. playReverse relies on oneTimeEndListener to restore the speed sign after one run.
 * The preCache functions load compositions ahead of later playback.
 */
package com.anchorfree.animations

import android.animation.Animator
import android.content.Context
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun LottieAnimationView.showLastFrameImmediately(@RawRes animationRes: Int) {
    setAnimation(animationRes)
    // A progress of 1.0 jumps to the final frame without playing the animation.
    progress = 1.0f
}

fun LottieAnimationView.play(@RawRes animationRes: Int) {
    setAnimation(animationRes)
    playAnimation()
}

fun LottieAnimationView.play(animation: String) {
    setAnimation(animation)
    playAnimation()
}

fun LottieAnimationView.playReverse(animation: String) {
    setAnimation(animation)
    reverseAnimationSpeed()
    // reverseAnimationSpeed negates the current speed, so each call flips direction again. The
    // one-time end listener then negates it back.
    oneTimeEndListener(playReverseEndAction)
    playAnimation()
}

fun LottieAnimationView.animationScale(scale: Float): LottieAnimationView = this.also {
    // Speed also sets direction, so a negative scale plays backwards. The view is returned so
    // calls can be chained.
    speed = scale
}

fun LottieAnimationView.observeEnd(): Observable<Unit> {
    // Each subscriber registers its own listener and gets one item per animation end. The stream
    // never completes, and disposing it removes the listener.
    return Observable.create<Unit> { e ->
        val listener = OnAnimationEndListener { e.onNext(Unit) }
        addAnimatorListener(listener)
        e.setDisposable(
            Disposable.fromRunnable {
                removeAnimatorListener(listener)
            }
        )
    }
}

fun LottieAnimationView.onEnd(action: (view: LottieAnimationView) -> Unit): LottieAnimationView {
    addAnimatorListener(
        OnAnimationEndListener {
            action.invoke(this)
        }
    )
    return this
}

fun LottieAnimationView.oneTimeEndListener(
    action: (view: LottieAnimationView) -> Unit
): LottieAnimationView {
    addAnimatorListener(
        OnAnimationEndListener {
            removeAnimatorListener(it)
            action.invoke(this)
        }
    )
    return this
}

private inline val playReverseEndAction: (view: LottieAnimationView) -> Unit
    get() = {
        it.reverseAnimationSpeed()
    }

fun LottieAnimationView.runIfAnimationFinalized(action: () -> Unit) {
    // The listener removes itself after running the action, so the action fires only once.
    addAnimatorListener(object : AnimationFinalizer() {
        override fun applyFinalState(animation: Animator) {
            action()
            removeAnimatorListener(this)
        }
    })
}

fun LottieAnimationView.runIfAnimationFinished(action: () -> Unit) {
    // When the view is idle, the action runs at once on the calling thread. Otherwise it waits for
    // the running animation.
    if (isAnimating) {
        runIfAnimationFinalized(action)
    } else {
        action()
    }
}

fun preCacheLottieAnimations(context: Context, vararg animations: String) {
    animations.forEach {
        LottieCompositionFactory.fromAsset(context, it)
    }
}

fun preCacheLottieAnimations(
        context: Context,
        @RawRes animations: IntArray,
        forceFirstSync: Boolean = true
) {
    // Only the first composition loads synchronously on the caller's thread, and the rest load in
    // the background. For example, [a, b, c] with the default flag blocks only on a. An empty
    // array does nothing.
    animations.forEachIndexed { index, rawRes ->
        if (index == 0 && forceFirstSync) {
            LottieCompositionFactory.fromRawResSync(context, rawRes)
        } else {
            LottieCompositionFactory.fromRawRes(context, rawRes)
        }
    }
}
