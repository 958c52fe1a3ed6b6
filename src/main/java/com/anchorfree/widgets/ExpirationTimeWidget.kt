/*
 * Shows a countdown of days, hours and minutes to a target time in epoch milliseconds and
 * refreshes it once a minute. setExpirationTime renders the remaining time and re-posts
 * updateTimeCallback, which calls it again, so the loop sustains itself. removeCallbacks before
 * each post leaves a single pending refresh. Detaching removes the callback, and attaching
 * restarts the loop if a target is set, where 0 means none.
 */
package com.anchorfree.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.anchorfree.widgets.databinding.InAppPromoExpirationTimeWidgetBinding
import java.util.concurrent.TimeUnit

class ExpirationTimeWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val binding = InAppPromoExpirationTimeWidgetBinding.inflate(LayoutInflater.from(context), this)

    private var expirationTime = 0L

    init {
        orientation = HORIZONTAL
    }

    private val updateTimeCallback = Runnable {
        setExpirationTime(expirationTime)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (expirationTime != 0L) {
            setExpirationTime(expirationTime)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(updateTimeCallback)
        super.onDetachedFromWindow()
    }

    private fun setTimeDifference(days: Int, hours: Int, minutes: Int) {
        val resources = resources

        binding.daysRoot.run {
            inAppPromoValue.text = days.toString()
            inAppPromoUnitLabel.text = resources.getQuantityString(R.plurals.days, days)
        }

        binding.hoursRoot.run {
            // Hours and minutes are zero-padded to two digits but days are not; minutes use a
            // fixed string rather than a plural.
            inAppPromoValue.text = hours.toString().padStart(2, '0')
            inAppPromoUnitLabel.text = resources.getQuantityString(R.plurals.hours, hours)
        }

        binding.minutesRoot.run {
            inAppPromoValue.text = minutes.toString().padStart(2, '0')
            inAppPromoUnitLabel.text = resources.getString(R.string.minutes)
        }
    }

    fun setExpirationTime(expirationTime: Long) {
        this.expirationTime = expirationTime
        val difference = expirationTime - System.currentTimeMillis()

        // Example: a difference of 93,784,000 ms gives 1 day, 26 % 24 = 2 hours and 1563 % 60 = 3
        // minutes, shown as 1, 02, 03. After the target passes, the parts truncate toward zero and
        // become zero or negative.
        val days = TimeUnit.MILLISECONDS.toDays(difference).toInt()
        val hours = (TimeUnit.MILLISECONDS.toHours(difference) % 24).toInt()
        val minutes = (TimeUnit.MILLISECONDS.toMinutes(difference) % 60).toInt()

        setTimeDifference(days, hours, minutes)

        removeCallbacks(updateTimeCallback)
        postDelayed(updateTimeCallback, TimeUnit.MINUTES.toMillis(1))
    }
}
