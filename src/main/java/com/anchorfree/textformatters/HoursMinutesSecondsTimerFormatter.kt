/*
 * Shows the time elapsed since a millisecond timestamp as HH:mm:ss, with "--:--:--" for a zero
 * timestamp.
 */
package com.anchorfree.textformatters

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

class HoursMinutesSecondsTimerFormatter @Inject constructor() : TimerFormatter {

    override val empty: String
        get() = "--:--:--"

    override fun formatTime(timestamp: Long): String {
        if (timestamp == 0L) return empty
        val date = Date(0)
        val format = SimpleDateFormat("HH:mm:ss", Locale.US)
        // UTC keeps the device's zone offset out of the elapsed value; because the pattern is a
        // time of day, the hours wrap, so 25 elapsed hours read 01:00:00.
        format.timeZone = TimeZone.getTimeZone("UTC")
        date.time = System.currentTimeMillis() - timestamp
        return format.format(date)
    }
}
