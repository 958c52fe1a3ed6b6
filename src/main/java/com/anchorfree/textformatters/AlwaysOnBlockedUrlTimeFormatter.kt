/*
 * Turns an absolute end time in milliseconds into a plural string for the time still left. It uses
 * the minutes plural while at least a minute remains and the seconds plural below that. An end
 * time in the past, or one that is zero or less, gives the empty string.
 */
package com.anchorfree.textformatters

import androidx.annotation.PluralsRes

import com.anchorfree.architecture.resource.ResourceRepository

import java.util.concurrent.TimeUnit

internal class AlwaysOnBlockedUrlTimeFormatter(
    private val resources: ResourceRepository,
    @PluralsRes private val patternMinutesId: Int,
    @PluralsRes private val patternSecondsId: Int
) : TimerFormatter {

    override val empty: String
        get() = ""

    override fun formatTime(timestamp: Long): String {
        if (timestamp <= 0) {
            return empty
        }
        val timeInMillis = timestamp - System.currentTimeMillis()
        if (timeInMillis <= 0L) {
            return empty
        }
        // Minutes count the whole remaining time: 75 minutes left gives 75.
        val minutesLeft =
            TimeUnit.MILLISECONDS.toMinutes(timeInMillis)
        // Keeps only the seconds within the current minute, and is used only when minutesLeft is
        // 0: 45,000 ms left gives 45.
        val secondsLeft =
            TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % TimeUnit.MINUTES.toSeconds(1)
        if (minutesLeft <= 0) {
            return resources.getQuantityString(patternSecondsId, secondsLeft.toInt())
        }
        return resources.getQuantityString(patternMinutesId, minutesLeft.toInt())
    }
}
