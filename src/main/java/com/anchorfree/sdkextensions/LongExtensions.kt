/*
 * Formats epoch milliseconds as local date-time text using the default locale and time zone.
 */
package com.anchorfree.sdkextensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.hexaDateFormat(): String {
    val pattern = "MM/dd/yy @ hh:mm a"
    // Lowercasing makes the AM/PM marker read "am" or "pm" in locales that print it in capitals.
    return toDateTimeString(pattern).lowercase(Locale.getDefault())
}

fun Long.toDateTimeString(pattern: String): String {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    val date = Date(this)
    return sdf.format(date)
}
