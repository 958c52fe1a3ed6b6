package com.anchorfree.sdkextensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

/**
 * A context over this one with the given theme applied on top of its own.
 */
fun Context.cloneInTheme(@StyleRes themeRes: Int): Context = ContextThemeWrapper(this, themeRes)

private fun Context.resolveThemeAttribute(@AttrRes attr: Int, resolveRefs: Boolean = true): TypedValue? =
    TypedValue().takeIf { theme.resolveAttribute(attr, it, resolveRefs) }

/**
 * The resource id the theme attribute points to, or [defaultValue] when the theme does not set it.
 */
fun Context.getThemeResourceReference(@AttrRes attr: Int, defaultValue: Int = 0): Int =
    resolveThemeAttribute(attr, false)?.takeIf { it.type == TypedValue.TYPE_REFERENCE }?.data ?: defaultValue

/**
 * @throws Resources.NotFoundException when the theme does not set the attribute
 */
@ColorInt
fun Context.getThemeColorOrThrow(@AttrRes attr: Int): Int {
    val value = resolveThemeAttribute(attr)
        ?: throw Resources.NotFoundException("theme attribute 0x${Integer.toHexString(attr)} is not set")
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/**
 * The theme's boolean for the attribute; false when the theme does not set it.
 */
fun Context.getBooleanFromTheme(@AttrRes attr: Int): Boolean {
    val value = resolveThemeAttribute(attr) ?: return false
    return value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
}

/**
 * @throws Resources.NotFoundException when the theme does not set the attribute
 */
fun Context.getStringFromThemeOrThrow(@AttrRes attr: Int): String {
    val value = resolveThemeAttribute(attr)
        ?: throw Resources.NotFoundException("theme attribute 0x${Integer.toHexString(attr)} is not set")
    return value.string?.toString() ?: getString(value.resourceId)
}

/**
 * This value with the [mask] bits set when [apply] is true, else cleared.
 */
fun Int.withAppliedBitMask(mask: Int, apply: Boolean): Int = if (apply) this or mask else this and mask.inv()

@Suppress("DEPRECATION")
fun Activity.getSystemUiVisibility(): Int = window.decorView.systemUiVisibility

@Suppress("DEPRECATION")
fun Activity.setSystemUiVisibility(visibility: Int) {
    window.decorView.systemUiVisibility = visibility
}

/**
 * Hides the soft keyboard shown for this activity's focused view, if any.
 */
fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}
