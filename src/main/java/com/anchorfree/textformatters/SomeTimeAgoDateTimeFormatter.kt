/*
 * Turns a date-time into a relative label from plural resources: today, yesterday, or a count of
 * years, months, weeks or days ago. Only calendar dates are compared, and the exact day labels are
 * tried before the counts.
 */
package com.anchorfree.textformatters

import android.content.Context

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period

import javax.inject.Inject

class SomeTimeAgoDateTimeFormatter @Inject constructor(
    private val context: Context
) : LocalDateTimeFormatter {

    override fun formatTime(time: LocalDateTime): String {
        val resources = context.resources
        val localTime = time.toLocalDate()
        val today = LocalDate.now()
        val yesterday = today.minusDays(1L)
        // Period splits the gap into years, months and days, with each part below its next unit,
        // so the branches pick the largest non-zero part: 1 month and 10 days ago gives the months
        // label with 1.
        val period = Period.between(localTime, today)
        return when {
            today.isEqual(localTime) ->
                resources.getString(R.string.today)
            yesterday.isEqual(localTime) ->
                resources.getString(R.string.yesterday)
            period.years > 0 ->
                resources.getQuantityString(
                    R.plurals.years_ago_count,
                    period.years,
                    period.years
                )
            period.months > 0 ->
                resources.getQuantityString(
                    R.plurals.months_ago_count,
                    period.months,
                    period.months
                )
            // Each count is passed twice, once to choose the plural form and once as its format
            // argument; 10 days gives 1 week.
            period.days >= 7 ->
                resources.getQuantityString(
                    R.plurals.weeks_ago_count,
                    period.days / 7,
                    period.days / 7
                )
            else ->
                resources.getQuantityString(
                    R.plurals.days_ago_count,
                    period.days,
                    period.days
                )
        }
    }
}
