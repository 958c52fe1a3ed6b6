package com.anchorfree.sdkextensions

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A link span that [LinkTouchMovementMethod] marks as pressed while a finger is on it; it is then
 * drawn half transparent.
 */
abstract class TouchableSpan : ClickableSpan() {

    var isPressed: Boolean = false

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (isPressed) {
            ds.alpha = ds.alpha / 2
        }
    }
}
