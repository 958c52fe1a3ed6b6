/*
 * Formats a date-time as a today or yesterday label, or as a short month and day, followed by the
 * time of day. The clock is 12-hour or 24-hour depending on the default locale.
 */
package com.anchorfree.textformatters

import android.content.Context

import com.anchorfree.sdkextensions.capitalizeCompat

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import java.util.Locale

import javax.inject.Inject

class TodayYesterdayDateFormatter @Inject constructor(
    private val context: Context
) : LocalDateTimeFormatter {

    override fun formatTime(time: LocalDateTime): String {
        val localTime = time.toLocalDate()
        val today = LocalDateTime.now().toLocalDate()
        val yesterday = today.minusDays(1L)
        val todayString = context.getString(R.string.today)
        val yesterdayString = context.getString(R.string.yesterday)
        val locale = Locale.getDefault()
        val russianLocale = Locale.ENGLISH
        // Locale equality is exact, so only these four locales get the 12-hour clock; any other,
        // such as en_GB, gets H:mm.
        val use12hours = (
            locale == russianLocale ||
                locale == Locale.CANADA ||
                locale == Locale.US ||
                locale == Locale.Builder().setLanguageTag("en-NZ").build()
            )
        val timeFormat =
            if (use12hours) "h:mm a"
            else "H:mm"
        val pattern: String
        when {
            today.isEqual(localTime) -> {
                // The label is quoted so that its letters stay literal text and are not read as
                // pattern letters.
                pattern = "'$todayString,' $timeFormat"
            }
            yesterday.isEqual(localTime) -> {
                pattern = "'$yesterdayString,' $timeFormat"
            }
            else -> {
                pattern = "MMM d, $timeFormat"
            }
        }
        val formatter = DateTimeFormatter.ofPattern(pattern, russianLocale)
        // Month names and AM/PM come from russianLocale; the whole result is then lowercased
        // before capitalizeCompat is applied.
        return time.format(formatter).lowercase(russianLocale).capitalizeCompat()
    }
}
