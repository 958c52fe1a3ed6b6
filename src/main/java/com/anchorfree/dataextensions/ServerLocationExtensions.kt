/*
 * Resolves display resources for a ServerLocation. Flags are looked up by drawable name built from
 * the lowercased country code, and a 0 identifier becomes null. Optimal locations use theme
 * attributes instead.
 */
package com.anchorfree.dataextensions

import android.content.Context
import androidx.annotation.DrawableRes
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.sdkextensions.getDrawableIdentifier
import com.anchorfree.sdkextensions.getStringFromThemeOrThrow
import com.anchorfree.sdkextensions.getThemeResourceReference
import java.util.Locale
import timber.log.Timber

@DrawableRes
fun ServerLocation.getBigFlag(context: Context): Int? = if (!isOptimal) {
    // Lowercasing with Locale.ENGLISH avoids device-locale case rules altering the resource name.
    context.getDrawableIdentifier("ic_flag_${countryCode.lowercase(Locale.ENGLISH)}_big").let {
        if (it != 0) it else null
    }
} else {
    null
}

@DrawableRes
fun ServerLocation.getFlag(context: Context): Int? = if (!isOptimal) {
    context.getDrawableIdentifier("ic_flag_${countryCode.lowercase(Locale.ENGLISH)}").let {
        if (it != 0) it else null
    }
} else {
    context.getThemeResourceReference(R.attr.optimalFlagDrawableRes)
}

fun ServerLocation.getLocationName(context: Context): String {
    // A non-blank title wins. Otherwise optimal locations read a theme string, and others fall
    // back to the English country name, so "DE" gives Germany.
    val name = when {
        title.isNotBlank() -> title
        isOptimal -> context.getStringFromThemeOrThrow(R.attr.optimalTitleStringRes)
        else -> Locale("", countryCode).getDisplayCountry(Locale.ENGLISH)
    }
    Timber.w("ServerLocation.getLocationName :: $name")
    return name
}
