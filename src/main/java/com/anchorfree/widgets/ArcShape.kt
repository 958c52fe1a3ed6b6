/*
 * Draws a ring segment. The arc is stroked as a pie wedge on bounds inset by gap. A CLEAR-mode
 * circle then erases everything inside the stroke's inner edge, including the wedge's radius
 * lines, so only the curved band remains.
 */
package com.anchorfree.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.shapes.OvalShape

class ArcShape @JvmOverloads constructor(
    var startAngle: Float,
    var sweepAngle: Float,
    private val strokeWidth: Int,
    private val gap: Int = 4
) : OvalShape() {

    private val clearPaint: Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
        isDither = true
        color = Color.TRANSPARENT
        alpha = 255
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND

        val rect = rect().run { RectF(left + gap, top + gap, right - gap, bottom - gap) }
        canvas.drawArc(rect, startAngle, sweepAngle, true, paint)
        // Example: width 100, strokeWidth 10 and gap 4 give 50 - 5 - 4 = 41. That is the inner
        // edge of a 10 px stroke centred on the inset radius of 46.
        val clearRadius = width / 2f - strokeWidth / 2f - gap
        canvas.drawCircle(width / 2f, height / 2f, clearRadius, clearPaint)
    }
}
