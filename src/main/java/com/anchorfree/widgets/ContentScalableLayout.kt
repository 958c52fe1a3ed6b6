/*
 * Scales how its children are drawn by scaleFactor, around a pivot at the horizontal centre and
 * one third of the height. Only the canvas is transformed, so layout and touch handling stay at
 * their unscaled positions.
 */
package com.anchorfree.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber

class ContentScalableLayout : ConstraintLayout {

    var scaleFactor: Float = 1f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Example: with height 300 and scale 0.5 the pivot is at y 100, so a child edge at y 0 is
        // drawn at y 50.
        canvas.scale(scaleFactor, scaleFactor, width / 2f, height / 3.toFloat())
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    fun restore() {
        scaleFactor = 1f
        invalidate()
    }

    fun setScale(scale: Float) {
        Timber.d("SET SCALE $scale")
        scaleFactor = scale
        invalidate()
    }
}
