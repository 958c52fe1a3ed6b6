/*
 * Replaces each UnderlineSpan in a text with a clickable span over the same range. Both functions
 * copy the text into a SpannableStringBuilder and pair underlines with listeners or URLs in the
 * order getSpans returns them. They throw IllegalArgumentException from require when the counts
 * differ. When an optional TextAppearanceSpan is given, it is laid over the same range.
 */
package com.anchorfree.sdkextensions

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View

fun CharSequence.makeUnderlinesClickable(
    onClickListeners: Array<() -> Unit>,
    span: TextAppearanceSpan? = null,
    setAndroidLinkMask: Boolean = false
): CharSequence {
    val spannableStringBuilder = SpannableStringBuilder(this)
    val spans = spannableStringBuilder.getSpans(
        0,
        spannableStringBuilder.length,
        UnderlineSpan::class.java
    )
    // For example, text with two underlines and three listeners fails here, before any span is
    // changed.
    require(spans.size == onClickListeners.size) {
        "underlines ${spans.size} and click listeners ${onClickListeners.size} count doesn't " +
                "match"
    }
    spans.forEachIndexed { i, it ->
        val spanStart = spannableStringBuilder.getSpanStart(it)
        val spanEnd = spannableStringBuilder.getSpanEnd(it)
        // The underline's start and end are read before it is removed, so the clickable span takes
        // exactly its place.
        spannableStringBuilder.removeSpan(it)
        spannableStringBuilder.setSpan(
            UnderlineToClickableSpan(setAndroidLinkMask, onClickListeners[i]),
            spanStart,
            spanEnd,
            0
        )
        span?.let { spannableStringBuilder.setSpan(it, spanStart, spanEnd, 0) }
    }
    return spannableStringBuilder
}

fun CharSequence.makeUnderlinesWebLinks(
    urls: Array<Uri>,
    spans: List<TextAppearanceSpan?>? = null,
    clickActions: List<() -> Unit> = emptyList()
): CharSequence {
    val spannableStringBuilder = SpannableStringBuilder(this)
    val underlines =
        spannableStringBuilder.getSpans(0, length, UnderlineSpan::class.java)
    require(underlines.size == urls.size) {
        "underlines and urls count doesn't match, expected ${underlines.size} but was ${urls.size}"
    }
    underlines.forEachIndexed { i, it ->
        val spanStart = spannableStringBuilder.getSpanStart(it)
        val spanEnd = spannableStringBuilder.getSpanEnd(it)
        spannableStringBuilder.removeSpan(it)
        spannableStringBuilder.setSpan(
            object : TouchableSpan() {
                override fun onClick(widget: View) {
                    widget.context.openBrowserIgnoreException(urls[i])
                    // clickActions may be shorter than urls. For an index past its end, the click
                    // only opens the URL.
                    if (i < clickActions.size) clickActions[i]()
                }
            },
            spanStart,
            spanEnd,
            0
        )

        // When spans is given, it needs an entry for every underline index. A null entry leaves
        // that link without an appearance span.
        spans?.get(i)?.let {
            spannableStringBuilder.setSpan(it, spanStart, spanEnd, 0)
        }
    }

    return spannableStringBuilder
}
