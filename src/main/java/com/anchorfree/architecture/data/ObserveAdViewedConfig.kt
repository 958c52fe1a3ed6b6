/*
 * Ad-view observation settings: window in milliseconds (three days by default) and the event count
 * needed for success.
 */
package com.anchorfree.architecture.data

import java.util.concurrent.TimeUnit

data class ObserveAdViewedConfig(
    val observationTimePeriod: Long = TimeUnit.DAYS.toMillis(3),
    val eventCountToSuccess: Int = 5
)
