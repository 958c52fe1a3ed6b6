/*
 * Names fixed refresh durations in milliseconds as singleton objects, with Custom for any other
 * value. For example, FIVE_MINUTES holds 300000 and DAY holds 86400000.
 */
package com.anchorfree.freshener

import java.util.concurrent.TimeUnit

sealed class RefreshInterval(val timeMs: Long) {
    object MINUTE : RefreshInterval(timeMs = TimeUnit.MINUTES.toMillis(1))
    object TWO_MINUTES : RefreshInterval(timeMs = TimeUnit.MINUTES.toMillis(2))
    object FIVE_MINUTES : RefreshInterval(timeMs = TimeUnit.MINUTES.toMillis(5))
    object FIFTEEN_MINUTES : RefreshInterval(timeMs = TimeUnit.MINUTES.toMillis(15))
    object HOUR : RefreshInterval(timeMs = TimeUnit.HOURS.toMillis(1))
    object DAY : RefreshInterval(timeMs = TimeUnit.DAYS.toMillis(1))
    object WEEK : RefreshInterval(timeMs = TimeUnit.DAYS.toMillis(7))

    /**
     * Accepts any Long without checks, including zero or negative values.
     */
    class Custom(timeMs: Long) : RefreshInterval(timeMs)
}
