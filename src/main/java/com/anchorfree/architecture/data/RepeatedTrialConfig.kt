/*
 * Holds the repeat-trial delay in milliseconds, one day by default.
 */
package com.anchorfree.architecture.data

import java.time.Duration

data class RepeatedTrialConfig(
    val timeDelayBeforeRepeatTrialMills: Long = Duration.ofDays(1).toMillis()
)
