/*
 * Holds a trial duration in milliseconds, which defaults to one day (86,400,000 ms).
 */
package com.anchorfree.architecture.data

import java.util.concurrent.TimeUnit

data class SmartVpnTrialPeriodConfig(val durationInMillis: Long = TimeUnit.DAYS.toMillis(1))
