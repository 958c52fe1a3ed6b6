/*
 * Plays queued Lottie animations one after another in FIFO order and relays animator callbacks to
 * its own listener set. The view registers itself on the base view once. onAnimationEnd polls the
 * next entry and forwards the end event to outside listeners only when the queue is empty, so a
 * chain of queued animations reports a single end. The playingNext flag covers the gap between
 * polling an entry and its animation actually running.
 */
package com.anchorfree.lottie

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.RawRes
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CopyOnWriteArraySet

/**
 * This view extends [com.airbnb.lottie.LottieAnimationView].
 * It proxies all callbacks and implements `futureAnimationQueue` that queues
 * animations based on calls from [enqueueAnimation].
 */
open class LottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.airbnb.lottie.LottieAnimationView(context, attrs, defStyleAttr),
    Animator.AnimatorListener {

    /**
     * Filled by enqueueAnimation, drained only by playNext, and emptied by clearQueue or
     * forcePlay.
     */
    private val futureAnimationQueue: Queue<LottieAnimation> = LinkedList()
    /**
     * CopyOnWriteArraySet lets a listener remove itself during a forEach dispatch without a
     * ConcurrentModificationException.
     */
    private val animatorListener: MutableSet<Animator.AnimatorListener> = CopyOnWriteArraySet()
    /**
     * Set by playNext and cleared by the next end or cancel callback.
     */
    private var playingNext = false

    init {
        super.addAnimatorListener(this)
    }

    private fun play(view: com.airbnb.lottie.LottieAnimationView, @RawRes animationRes: Int) {
        view.setAnimation(animationRes)
        view.playAnimation()
    }

    /**
     * Also reports queued or about-to-start animations as animating.
     */
    override fun isAnimating(): Boolean {
        return super.isAnimating() || futureAnimationQueue.isNotEmpty() || playingNext
    }

    /**
     * Listeners go into this view's own set, not the base view's, so they receive only what the
     * callbacks below forward.
     */
    override fun addAnimatorListener(listener: Animator.AnimatorListener) {
        this.animatorListener.add(listener)
    }

    override fun removeAnimatorListener(listener: Animator.AnimatorListener) {
        this.animatorListener.remove(listener)
    }

    fun enqueueAnimation(@RawRes animationRes: Int) {
        this.futureAnimationQueue.add(RawResLottieAnimation(animationRes))
        // If something is already playing or about to start, onAnimationEnd starts the queued item instead.
        if (!super.isAnimating() && !playingNext) {
            this.playNext()
        }
    }

    fun enqueueAnimation(assetName: String) {
        this.futureAnimationQueue.add(AssetLottieAnimation(assetName))
        if (!super.isAnimating() && !playingNext) {
            this.playNext()
        }
    }

    /**
     * Drops pending entries and plays directly without setting playingNext. When this animation
     * ends, the empty queue means the end event is forwarded.
     */
    fun forcePlay(@RawRes animationRes: Int) {
        clearQueue()
        play(this, animationRes)
    }

    fun clearQueue() {
        futureAnimationQueue.clear()
    }

    fun showLastFrameImmediately(@RawRes animationRes: Int) {
        setAnimation(animationRes)
        // Progress 1f is the final frame. Nothing plays and the queue is left as it is.
        progress = 1f
    }

    override fun onAnimationRepeat(animation: Animator) {
        animatorListener.forEach { it.onAnimationRepeat(animation) }
    }

    override fun onAnimationEnd(animation: Animator) {
        playingNext = false
        val playedNext = playNext()
        if (!playedNext) {
            animatorListener.forEach { it.onAnimationEnd(animation) }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // A cancel sends no end event, so the queue would otherwise never start again.
        playingNext = false
        animatorListener.forEach { it.onAnimationCancel(animation) }
    }

    override fun onAnimationStart(animation: Animator) {
        animatorListener.forEach { it.onAnimationStart(animation) }
    }

    private fun playNext(): Boolean {
        // An empty queue returns false without touching playingNext, which is what lets
        // onAnimationEnd forward the end event.
        val lottieAnimation = this.futureAnimationQueue.poll() ?: return false
        playingNext = true
        when (lottieAnimation) {
            is RawResLottieAnimation -> setAnimation(lottieAnimation.rawRes)
            is AssetLottieAnimation -> setAnimation(lottieAnimation.assetName)
        }
        playAnimation()
        return true
    }
}
