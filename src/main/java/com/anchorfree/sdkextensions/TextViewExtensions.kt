/*
 * Extensions that tune a TextView: auto-size settings read and written through TextViewCompat,
 * text-size comparison, underline links, compound drawables and color resources. The link helpers
 * rewrite the view's current text through CharSequence extensions, then install a movement method
 * so the spans receive taps. A style resource becomes a TextAppearanceSpan through the private
 * helper at the end.
 */
package com.anchorfree.sdkextensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import kotlin.math.abs
import kotlin.math.max

val TextView.autoSizeMaxTextSizeCompat: Int
    get() = TextViewCompat.getAutoSizeMaxTextSize(this)

val TextView.autoSizeMinTextSizeCompat: Int
    get() = TextViewCompat.getAutoSizeMinTextSize(this)

val TextView.autoSizeStepGranularityCompat: Int
    get() = TextViewCompat.getAutoSizeStepGranularity(this)

/**
 * True only for uniform auto-sizing; any other type reported by TextViewCompat gives false.
 */
val TextView.isAutoSizeText: Boolean
    get() = TextViewCompat.getAutoSizeTextType(this) == TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM

fun TextView.isTextSizeSame(size: Float): Boolean {
    // textSize is in pixels, so sizes within 0.01 px count as equal, e.g. 14.005 against 14.0
    // gives true.
    return abs(textSize - size) <= 0.01
}

@SuppressLint("ClickableViewAccessibility")
fun TextView.makeUnderlinedLink() {
    // Assigning replaces all other paint flags rather than adding to them.
    paintFlags = Paint.UNDERLINE_TEXT_FLAG
    setOnTouchListener { _, event ->
        when (event.action) {
            // The underline disappears on press and returns on release or cancel; returning false
            // leaves the event to the view's normal click handling.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> paintFlags = Paint.UNDERLINE_TEXT_FLAG
            MotionEvent.ACTION_DOWN -> paintFlags = 0
        }
        return@setOnTouchListener false
    }
}

fun TextView.makeUnderlinesClickable(
    vararg onClickListeners: () -> Unit,
    @StyleRes textAppearance: Int? = null,
    isClickable: Boolean = false
) {
    // A null textAppearance yields a null span.
    text = text.makeUnderlinesClickable(
        onClickListeners = arrayOf(*onClickListeners),
        span = textAppearance.toTextAppearanceSpan(context),
        setAndroidLinkMask = isClickable
    )
    movementMethod = LinkMovementMethod()
}

fun TextView.makeUnderlinesWebLinks(
    vararg uris: Uri,
    @StyleRes textAppearance: Int? = null,
    useTouchMovement: Boolean = false,
    clickActions: List<() -> Unit> = emptyList()
) {
    // One span is built per URI, since a single span object can be attached only once to a text;
    // each is null when no style is given.
    text = text.makeUnderlinesWebLinks(
        urls = arrayOf(*uris),
        spans = List(uris.size) { textAppearance.toTextAppearanceSpan(context) },
        clickActions = clickActions
    )
    // The touch variant is created on each call, while the default is the shared
    // LinkMovementMethod instance.
    movementMethod = if (useTouchMovement)
        LinkTouchMovementMethod()
    else
        LinkMovementMethod.getInstance()
}

fun TextView.makeUnderlinesWebLinks(
    vararg urls: String,
    @StyleRes textAppearance: Int? = null,
    useTouchMovement: Boolean = false,
    clickActions: List<() -> Unit> = emptyList()
) {
    makeUnderlinesWebLinks(
        uris = urls.map { url -> Uri.parse(url) }.toTypedArray(),
        textAppearance = textAppearance,
        useTouchMovement = useTouchMovement,
        clickActions = clickActions
    )
}

inline fun TextView.setAutoSizeText(isAutoSize: Boolean) {
    TextViewCompat.setAutoSizeTextTypeWithDefaults(
        this, if (isAutoSize) {
            TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM
        } else {
            TextView.AUTO_SIZE_TEXT_TYPE_NONE
        }
    )
}

fun TextView.setCompoundDrawables(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    // A 0 id leaves that side without a drawable; the others are sized to their intrinsic bounds.
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.setIsAutoSizeTextWithConfiguration(
    min: Int? = null,
    max: Int? = null,
    step: Int? = null,
    unit: Int = TypedValue.COMPLEX_UNIT_PX
) {
    // Null arguments keep the view's current setting; those current values are read in pixels,
    // matching the default unit.
    val actualMin = min ?: this.autoSizeMinTextSizeCompat
    val actualMax = max ?: this.autoSizeMaxTextSizeCompat
    // The current granularity is raised to at least 1, e.g. a reported -1 becomes 1.
    val actualStep = step ?: max(
        a = this.autoSizeStepGranularityCompat,
        b = 1
    )
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        this,
        actualMin,
        actualMax,
        actualStep,
        unit
    )
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(this.context, colorRes))
}

private fun Int?.toTextAppearanceSpan(context: Context): TextAppearanceSpan? =
    this?.let { av ->
        TextAppearanceSpan(context, av)
    }
