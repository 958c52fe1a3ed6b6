package com.anchorfree.sdkextensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Takes the place of an underline span: stays underlined and runs [onClick] when tapped. With
 * [setAndroidLinkMask] it is also drawn in the link color.
 */
class UnderlineToClickableSpan(
    private val setAndroidLinkMask: Boolean,
    private val onClick: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        if (setAndroidLinkMask) {
            super.updateDrawState(ds)
        } else {
            ds.isUnderlineText = true
        }
    }
}
