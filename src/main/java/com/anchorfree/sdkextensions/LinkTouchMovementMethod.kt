/*
 * Touch handling for link text. On finger down, the TouchableSpan under the finger is marked
 * pressed and its text selected. Leaving that span, or any action other than down or move (such as
 * up or cancel), clears both. Every event still reaches LinkMovementMethod, so clicks keep
 * working. pressedSpan is the only state carried between events.
 */
package com.anchorfree.sdkextensions

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * A link movement method that shows a [TouchableSpan] pressed while it is touched.
 */
class LinkTouchMovementMethod : LinkMovementMethod() {

    private var pressedSpan: TouchableSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = findSpan(widget, buffer, event)?.also {
                    it.isPressed = true
                    Selection.setSelection(buffer, buffer.getSpanStart(it), buffer.getSpanEnd(it))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val touched = findSpan(widget, buffer, event)
                // Only leaving the pressed span releases it; moving onto another span does not
                // press that one.
                if (pressedSpan != null && touched !== pressedSpan) {
                    release(buffer)
                }
            }
            else -> release(buffer)
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun release(buffer: Spannable) {
        pressedSpan?.isPressed = false
        pressedSpan = null
        Selection.removeSelection(buffer)
    }

    private fun findSpan(widget: TextView, buffer: Spannable, event: MotionEvent): TouchableSpan? {
        // Touch points become layout coordinates by removing padding and adding scroll; x 50 with
        // padding 10 and scroll 0 gives 40.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return null
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return buffer.getSpans(offset, offset, TouchableSpan::class.java).firstOrNull()
    }
}
