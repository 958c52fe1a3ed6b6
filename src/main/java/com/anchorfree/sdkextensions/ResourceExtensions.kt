/*
 * Resources helpers that wrap ResourcesCompat and HtmlCompat, pick a zero-quantity string before
 * plurals, read layout direction and the system status bar height, and open a named entry of a
 * zipped raw resource as a buffered reader. Each function stands alone.
 */
package com.anchorfree.sdkextensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import java.io.BufferedReader
import java.util.zip.ZipInputStream

@ColorInt
fun Resources.getColorCompat(@ColorRes id: Int) = ResourcesCompat.getColor(this, id, null)

fun Resources.getDrawableCompat(@DrawableRes id: Int, theme: Resources.Theme? = null): Drawable? = ResourcesCompat.getDrawable(this, id, theme)

/**
 * A missing identifier yields 0, and looking that up throws. runCatching turns that, or any other
 * failure, into 0.
 */
fun Resources.getStatusBarHeight(): Int = runCatching {
    getIdentifier("status_bar_height", "dimen", "android")
        .let(::getDimensionPixelSize)
}.getOrElse { 0 }

fun Resources.getTextWithDefinedLinks(@StringRes id: Int, vararg args: Any): CharSequence {
    val format = getString(id, *args)
    val fromHtml = HtmlCompat.fromHtml(format, HtmlCompat.FROM_HTML_MODE_COMPACT)
    return fromHtml
}

/**
 * formatArgs defaults to the quantity alone, so 3 formats the plural with 3. A quantity of 0 uses
 * the zero-case string without arguments.
 */
fun Resources.getZeroCaseQuantityString(
    quantity: Int,
    @StringRes zeroCaseString: Int,
    @PluralsRes pluralRes: Int,
    vararg formatArgs: Any? = arrayOf(quantity)
): String {
    return when (quantity) {
        0 -> getString(zeroCaseString)
        else -> getQuantityString(pluralRes, quantity, *formatArgs)
    }
}

fun Resources.isLtrMode() = configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR

/**
 * Skips entries until the name matches, leaving the stream at that entry's data for the returned
 * reader. Reaching the end first throws.
 */
fun Resources.rawSingleFileZipReader(@RawRes id: Int, filename: String): BufferedReader {
    val zipStream = openRawResource(id).let(::ZipInputStream)
    do {
        val entry = zipStream.nextEntry
            ?: throw IllegalArgumentException("zip archive doesn't contain target file")
    } while (entry.name != filename)
    return zipStream.reader().buffered()
}
