/*
 * Draws a pulsing dot: a blurred radial glow filling the view and a small solid centre circle,
 * whose alphas follow a DotState state machine. startAnimation runs updateState and invalidate on
 * the main thread about every 16 ms, and each tick advances the current fade. prepareDot snaps the
 * alphas to the current state and restarts its timing. stopAnimation, also called on detach,
 * cancels the loop and returns to the state read from XML.
 */
package com.anchorfree.widgets

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class DotView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * When true, ENABLED_50 fades out to DISABLED instead of stepping down to ENABLED_20, closing
     * the loop 100, 50, off, 20, 100.
     */
    private var selfAnimated: Boolean = false
    private val circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint()
    private var defaultD: Float  = 0f

    /**
     * 10 / 1.6 = 6.25, so with defaultD of 4 dp the requested size is 25 dp square.
     */
    private var widthMultiplier = 10 / 1.6

    /**
     * Each tick adds this fixed 16 ms to totalDrawTime instead of measuring real elapsed time.
     */
    private var lastDrawTime = FRAME_TIME
    /**
     * Milliseconds spent in the current state's fade; reset to 0 on every state change and by
     * prepareDot.
     */
    private var totalDrawTime = 0L
    private var initialDotState: DotState = DotState.ENABLED_100
    private var dotState: DotState = DotState.ENABLED_100

    private var animationDelay: Long = 0L
    private var animationStartDelay: Long = 0L

    private val compositeDisposable = CompositeDisposable()
    private var autoStartAnimation: Boolean = false

    init {
        val attributesArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DotView
        )
        try {
            circlePaint.color = attributesArray.getColor(
                R.styleable.DotView_dot_color,
                Color.parseColor("#18A8CC")
            )
            shadowPaint.color =
                attributesArray.getColor(R.styleable.DotView_dot_color, Color.parseColor("#18A8CC"))
            // An unset attribute gives 2, which is ENABLED_50; values outside 0 to 3 become
            // DISABLED.
            dotState = when (attributesArray.getInteger(R.styleable.DotView_initial_state, 2)) {
                0 -> DotState.DISABLED
                1 -> DotState.ENABLED_20
                2 -> DotState.ENABLED_50
                3 -> DotState.ENABLED_100
                else -> DotState.DISABLED
            }
            animationDelay =
                attributesArray.getFloat(R.styleable.DotView_animationDelay, 0f).toLong()
            animationStartDelay =
                attributesArray.getFloat(R.styleable.DotView_animationStartDelay, 0f).toLong()
            autoStartAnimation = attributesArray.getBoolean(R.styleable.DotView_autoStartAnimation, false)
        } finally {
            attributesArray.recycle()
        }
        initialDotState = dotState

        defaultD = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f, context.resources.displayMetrics
        )
    }

    /**
     * Snaps both paints to the fixed alphas of the current state, with the glow visible only in
     * ENABLED_100, and restarts the fade timer.
     */
    private fun prepareDot() {
        when (dotState) {
            DotState.ENABLED_100 -> {
                shadowPaint.alpha = SHADE_ALPHA_MAX
                circlePaint.alpha = ALPHA_100_INT
            }
            DotState.ENABLED_50 -> {
                shadowPaint.alpha = 0
                circlePaint.alpha = ALPHA_50_INT
            }
            DotState.ENABLED_20 -> {
                shadowPaint.alpha = 0
                circlePaint.alpha = ALPHA_20_INT
            }
            else -> {
                shadowPaint.alpha = 0
                circlePaint.alpha = 0
            }
        }
        totalDrawTime = 0L
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStartAnimation) {
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.clear()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The glow's radius is the full half-width; the centre dot's radius is width / 12.5, which
        // is 8 px for a 100 px view.
        canvas.drawCircle(width / 2f, height / 2f, (width / 2f), shadowPaint)
        canvas.drawCircle(width / 2f, (height) / 2f, (width / 12.5).toFloat(), circlePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = View.resolveSizeAndState((defaultD * widthMultiplier).toInt(), widthMeasureSpec, 0)
        val h = w
        setMeasuredDimension(w, h)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Blur and gradient depend on the size, so they are rebuilt here. The gradient runs from
        // the dot colour at the centre to transparent at the edge, and the paint's alpha still
        // scales it.
        shadowPaint.maskFilter = BlurMaskFilter((w / 2f), BlurMaskFilter.Blur.NORMAL)
        shadowPaint.shader =
            RadialGradient(
                (w / 2f),
                (h / 2f),
                (w / 2f),
                circlePaint.color,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )

        prepareDot()
    }

    fun setColor(@ColorInt color: Int) {
        circlePaint.color = color
        shadowPaint.color = color
        // Before layout there is no size to build the gradient from, so onSizeChanged builds it
        // later with the new colour. Once laid out, prepareDot also restarts the current fade.
        if (width > 0 && height > 0) {
            shadowPaint.maskFilter = BlurMaskFilter((width / 2f), BlurMaskFilter.Blur.NORMAL)
            shadowPaint.shader =
                RadialGradient(
                    (width / 2f),
                    (height / 2f),
                    (width / 2f),
                    circlePaint.color,
                    Color.TRANSPARENT,
                    Shader.TileMode.CLAMP
                )
            prepareDot()
            invalidate()
        }
    }

    fun setColor(color: String) {
        setColor(Color.parseColor(color))
    }

    /**
     * Only the state changes here; the alphas keep their current values until updateState or
     * prepareDot next runs.
     */
    fun setState(dotState: DotState) {
        this.dotState = dotState
        invalidate()
    }

    /**
     * Each repetition runs updateState and invalidate on the main thread, and repeatWhen
     * resubscribes 16 ms after the previous run completes. doOnSubscribe runs once, after the
     * animationStartDelay wait. Errors end the loop silently.
     */
    fun startAnimation(){
        selfAnimated = true
        val disposable = Completable.fromCallable {
            updateState()
            invalidate()
        }.toObservable<Long>().subscribeOn(AndroidSchedulers.mainThread()).repeatWhen{
            it.delay(FRAME_TIME, TimeUnit.MILLISECONDS)
        }.doOnSubscribe {
            // Starting the timer at animationDelay lets a dot that starts DISABLED pass its delay
            // on the first tick. In any other state it shortens the first fade by that amount.
            totalDrawTime = animationDelay
        }.delaySubscription(animationStartDelay, TimeUnit.MILLISECONDS)
            .subscribe( {}, {})

        compositeDisposable.add(disposable)
    }

    fun stopAnimation(){
        compositeDisposable.clear()
        dotState = initialDotState
        prepareDot()
        selfAnimated = false
    }

    /**
     * Advances the current fade by one tick, interpolating alphas linearly from totalDrawTime with
     * integer division. When the fade's duration is reached, it sets the final alphas, moves to
     * the next state and resets the timer.
     */
    fun updateState(){
        when (dotState) {
            DotState.ENABLED_100 -> {
                // If the dot is already at or below half alpha, for example after
                // setState(ENABLED_100) without prepareDot, it skips straight to ENABLED_50.
                if (circlePaint.alpha > ALPHA_50_INT) {
                    totalDrawTime += lastDrawTime
                    if (totalDrawTime >= TRANSITION_TIME / 2) {
                        shadowPaint.alpha = 0
                        circlePaint.alpha = ALPHA_50_INT
                        dotState = DotState.ENABLED_50
                        totalDrawTime = 0L
                    } else {
                        // Example: at totalDrawTime 375 of 750 the glow is 66 - 33 = 33, and the
                        // dot is 255 - 127 * 375 / 750 = 255 - 63 = 192.
                        shadowPaint.alpha = (SHADE_ALPHA_MAX - SHADE_ALPHA_MAX * totalDrawTime / (TRANSITION_TIME / 2)).toInt()
                        circlePaint.alpha =
                            (ALPHA_100_INT - (ALPHA_100_INT - ALPHA_50_INT) * totalDrawTime / (TRANSITION_TIME / 2)).toInt()
                    }
                } else {
                    shadowPaint.alpha = 0
                    circlePaint.alpha = ALPHA_50_INT
                    dotState = DotState.ENABLED_50
                    totalDrawTime = 0L
                }
            }
            DotState.ENABLED_50 -> {
                totalDrawTime += lastDrawTime
                // Self-animated dots fade from 128 to 0 and go to DISABLED; otherwise they dim
                // from 128 to 51 and go to ENABLED_20.
                if (selfAnimated) {
                    if (totalDrawTime >= TRANSITION_TIME / 2) {
                        shadowPaint.alpha = 0
                        circlePaint.alpha = 0
                        dotState = DotState.DISABLED
                        totalDrawTime = 0L
                    } else {
                        circlePaint.alpha = ((ALPHA_50_INT - ALPHA_50_INT * totalDrawTime / (TRANSITION_TIME / 2)).toInt())
                    }
                } else {
                    if (totalDrawTime >= TRANSITION_TIME / 2) {
                        shadowPaint.alpha = 0
                        circlePaint.alpha = ALPHA_20_INT
                        dotState = DotState.ENABLED_20
                        totalDrawTime = 0L
                    } else {
                        circlePaint.alpha = ((ALPHA_50_INT - (ALPHA_50_INT - ALPHA_20_INT) * totalDrawTime / (TRANSITION_TIME / 2)).toInt())
                    }
                }
            }
            DotState.ENABLED_20 -> {
                totalDrawTime += lastDrawTime
                // The rise to full takes the whole 1500 ms, and the glow stays off for the first
                // half and then grows to 66. At 1125 ms the glow is 66 * 375 / 750 = 33 and the
                // dot is 51 + 204 * 1125 / 1500 = 204.
                if (totalDrawTime >= TRANSITION_TIME) {
                    shadowPaint.alpha = SHADE_ALPHA_MAX
                    circlePaint.alpha = ALPHA_100_INT
                    dotState = DotState.ENABLED_100
                    totalDrawTime = 0L
                } else {
                    if (totalDrawTime >= TRANSITION_TIME / 2) {
                        shadowPaint.alpha = (SHADE_ALPHA_MAX * (totalDrawTime - TRANSITION_TIME / 2) / (TRANSITION_TIME / 2)).toInt()
                    } else {
                        shadowPaint.alpha = 0
                    }
                    circlePaint.alpha =
                        ALPHA_20_INT + ((ALPHA_100_INT - ALPHA_20_INT) * totalDrawTime / TRANSITION_TIME).toInt()
                }
            }
            DotState.DISABLED -> {
                totalDrawTime += lastDrawTime
                // The dot stays invisible until animationDelay has passed, then fades from 0 to 51
                // over 750 ms counted from the end of the delay. With a delay of 200, at 575 ms
                // the alpha is 51 * 375 / 750 = 25.
                if (totalDrawTime >= animationDelay) {
                    val drawTime = totalDrawTime - animationDelay
                    if (drawTime < TRANSITION_TIME / 2) {
                        circlePaint.alpha = (ALPHA_20_INT * drawTime / (TRANSITION_TIME / 2)).toInt()
                    } else {
                        shadowPaint.alpha = 0
                        circlePaint.alpha = ALPHA_20_INT
                        dotState = DotState.ENABLED_20
                        totalDrawTime = 0L
                    }
                } else {
                    shadowPaint.alpha = 0
                    circlePaint.alpha = 0
                }
            }
        }
    }

    /**
     * Durations are in milliseconds, and alphas are on the 0 to 255 scale, where 51, 128 and 255
     * are about 20, 50 and 100 percent.
     */
    companion object {
        private const val FRAME_TIME = 16L
        private const val TRANSITION_TIME: Long = 1500
        private const val ALPHA_20_INT = 51
        private const val ALPHA_50_INT = 128
        private const val ALPHA_100_INT = 255
        private const val SHADE_ALPHA_MAX = 66
    }
}
