/*
 * Draws one vertical column split into stacked colored segments, one per entry of values, scaled
 * against maxValue. onMeasure fixes the sizes that calculateLegendHeight and onDraw rely on. When
 * values sum to zero only a thin bar in the empty color is drawn; otherwise each non-negative
 * segment gets a bordered rounded rectangle. Save and restore carry the savedInstanceState bundle
 * beside the parent view state.
 */
package com.anchorfree.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.anchorfree.architecture.ui.HasSaveInstanceState
import com.anchorfree.architecture.ui.savedState

class StackedColumn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle), HasSaveInstanceState {

    override val savedInstanceState: Bundle = Bundle()

    private val legendRect: RectF = RectF()
    private val rectangleRect: RectF = RectF()
    private var heightFloat: Float = 0f
    private var widthFloat: Float = 0f
    private var minColumnHeight: Float = 0f
    private var allowedStackedHeight: Float = 0f
    private var otherLegendsHeight = 0f

    private lateinit var backgroundPaint: Paint
    private lateinit var legendPaint: Paint

    var maxValue: Float by savedState(100f) {
        invalidate()
    }

    var values: List<Float> by savedState(listOf(0f, 1f)) {
        invalidate()
    }

    /**
     * Unlike maxValue and values, setting this list does not call invalidate; it needs an entry
     * for every index of values.
     */
    var legendColors: List<Int> by savedState(listOf(Color.BLUE, Color.GREEN))

    private var strokeColor by savedState(Color.BLACK)
    private var emptyStateColor by savedState(Color.RED)
    private var strokeThickness by savedState(10f)

    /**
     * Theme attributes override the delegate defaults; initPainters runs last because both paints
     * take strokeColor.
     */
    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.StackedColumn, defStyle, 0)
        strokeColor = attributes.getInt(R.styleable.StackedColumn_strokeColor, strokeColor)
        emptyStateColor = attributes.getInt(R.styleable.StackedColumn_emptyColor, emptyStateColor)
        strokeThickness = attributes.getDimension(R.styleable.StackedColumn_strokeThickness, strokeThickness)
        attributes.recycle()
        initPainters()
    }

    /**
     * Returns 0 for non-positive values; otherwise scales value/maxValue, less 0.01, onto
     * allowedStackedHeight and adds minColumnHeight. Example: height 200, thickness 10, two values
     * gives min 20 and allowed 160, so 50 of 100 yields 0.49*160+20 = 98.4, while 0.5 of 100 goes
     * negative and becomes 20.
     */
    private fun calculateLegendHeight(index: Int): Float {
        var height = 0f
        if (values[index] > 0) {
            height = (values[index] / maxValue - 0.01f) * allowedStackedHeight
            if (height < 0) height = minColumnHeight
            else height += minColumnHeight
        }
        return height
    }

    /**
     * Empty state: a bar strokeThickness tall at the bottom edge, inset by strokeThickness on left
     * and right.
     */
    private fun drawEmptyState(canvas: Canvas) {
        legendPaint.color = emptyStateColor
        rectangleRect.left = strokeThickness
        rectangleRect.right = widthFloat - strokeThickness
        rectangleRect.top = heightFloat - strokeThickness
        rectangleRect.bottom = heightFloat
        canvas.drawRoundRect(rectangleRect, strokeThickness / 2, strokeThickness / 2, legendPaint)
    }

    private fun drawFigure(canvas: Canvas, rect: RectF, paint: Paint) {
        canvas.drawRoundRect(rect, strokeThickness / 2, strokeThickness / 2, paint)
    }

    /**
     * Fills the rect in strokeColor, then insets left, right and top and fills again, leaving a
     * three-sided border; the rect is changed in place.
     */
    private fun drawLegend(canvas: Canvas, rect: RectF, paint: Paint) {
        drawFigure(canvas, rect, backgroundPaint)
        rect.left += strokeThickness
        rect.right -= strokeThickness
        rect.top += strokeThickness
        drawFigure(canvas, rect, paint)
    }

    private fun initPainters() {
        backgroundPaint = Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            color = strokeColor
        }

        legendPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            color = strokeColor
        }
    }

    /**
     * Paints are rebuilt on every invalidate so a changed strokeColor takes effect.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.sum() == 0F) {
            drawEmptyState(canvas)
        } else {
            // Draws from the last index down, each rect reaching the bottom, so earlier segments
            // paint over the lower part of later ones and index 0 ends up at the bottom.
            for (valueIterator in values.lastIndex downTo 0) {
                if (!(values[valueIterator] < 0)) {
                    // Sum of the heights of all segments below this one; negative entries
                    // contribute 0.
                    val height = (0 until valueIterator).map { calculateLegendHeight(it) }
                    otherLegendsHeight = height.sum()

                    legendRect.left = 0f
                    legendRect.right = widthFloat
                    legendRect.bottom = heightFloat
                    legendRect.top = this.height.toFloat() - otherLegendsHeight - calculateLegendHeight(valueIterator)
                    legendPaint.color = legendColors[valueIterator]
                    drawLegend(canvas, legendRect, legendPaint)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        widthFloat = width.toFloat()
        heightFloat = height.toFloat()
        // Each segment gets at least twice the stroke thickness, reserved for every value before
        // the rest is scaled.
        minColumnHeight = 2 * strokeThickness
        allowedStackedHeight = heightFloat - minColumnHeight * values.size
        setMeasuredDimension(width, height)
    }

    /**
     * Bundles from onSaveInstanceState are unpacked into savedInstanceState and the parent state;
     * anything else goes straight to the superclass.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is Bundle) {
            savedInstanceState.putAll(parcelable.getBundle(VIEW_STATE))
            super.onRestoreInstanceState(parcelable.getParcelable(PARENT_STATE))
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putBundle(VIEW_STATE, savedInstanceState)
        bundle.putParcelable(PARENT_STATE, super.onSaveInstanceState())

        return bundle
    }

    private companion object {
        @Deprecated("Deprecated")
        const val VIEW_STATE = "view_state"

        @Deprecated("Deprecated")
        const val PARENT_STATE = "parent_state"
    }
}
