/*
 * Declares a formatter that turns millisecond values into display text and has a placeholder for
 * missing values. A default implementation reads the current time from an injected Time.
 * formatDuration throws unless an implementation overrides it.
 */
package com.anchorfree.textformatters

import com.anchorfree.architecture.system.Time

import java.util.concurrent.TimeUnit

import javax.inject.Inject

interface TimerFormatter {

    val empty: String

    fun formatTime(timestamp: Long): String

    fun formatDuration(duration: Long): String {
        error("Not supported yet")
    }

    class DefaultTimerFormatter @Inject constructor(
        private val time: Time
    ) : TimerFormatter {

        override val empty: String = ""

        private fun to2DigitString(value: Long): String {
            return value.toString().padStart(2, '0')
        }

        /**
         * Hours are removed first and minutes are taken from the remainder, so each part stays in
         * range: 3,725,000 ms gives "1:02:05", and 125,000 ms drops the hours to give "2:05".
         */
        override fun formatDuration(duration: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(duration)
            val minutesMillis = duration - TimeUnit.HOURS.toMillis(hours)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(minutesMillis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(minutesMillis
                .minus(TimeUnit.MINUTES.toMillis(minutes)))

            return if (hours > 0) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%d:%02d", minutes, seconds)
            }
        }

        override fun formatTime(timestamp: Long): String {
            val millisInSecond = 1000

            // Integer division drops partial seconds: 7,384 elapsed seconds give 2 hours, 3
            // minutes and 4 seconds, shown as "02:03:04"; more than 99 hours shows MAX_TIME.
            val elapsedSeconds = (time.currentTimeMillis() - timestamp) / millisInSecond
            val seconds = elapsedSeconds % 60
            val minutes = (elapsedSeconds / 60) % 60
            val hours = (elapsedSeconds / 60) / 60

            return when {
                hours > 99 -> MAX_TIME
                hours == 0L -> "${to2DigitString(minutes)}:${to2DigitString(seconds)}"
                else -> "${to2DigitString(hours)}:${to2DigitString(minutes)}:${to2DigitString(seconds)}"
            }
        }

        companion object {
            const val MAX_TIME = "99:59:59+"
        }
    }
}
