/*
 * Formats a duration in milliseconds as hours, minutes and seconds through caller-supplied
 * patterns, with "--" for zero.
 */
package com.anchorfree.textformatters

import java.util.concurrent.TimeUnit

internal class AlwaysOnPauseStartTimeFormatter(
    private val patternInMinutes: String,
    private val patternInHours: String
) : TimerFormatter {

    override val empty: String
        get() = "--"

    override fun formatTime(timestamp: Long): String {
        if (timestamp == 0L) return empty

        val hours = TimeUnit.MILLISECONDS.toHours(timestamp)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timestamp) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timestamp) % TimeUnit.MINUTES.toSeconds(1)

        // Under an hour the hours are dropped: 3,725,000 ms gives patternInHours with 1, 2, 5,
        // while 125,000 ms gives patternInMinutes with 2, 5.
        return if (hours == 0L) {
            String.format(patternInMinutes, minutes, seconds)
        } else {
            String.format(patternInHours, hours, minutes, seconds)
        }
    }
}
