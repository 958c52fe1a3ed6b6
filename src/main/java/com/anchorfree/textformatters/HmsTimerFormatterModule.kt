package com.anchorfree.textformatters

import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * Timers are shown as hours, minutes and seconds.
 */
@Module
abstract class HmsTimerFormatterModule {

    @Binds
    @Reusable
    internal abstract fun timerFormatter(formatter: HoursMinutesSecondsTimerFormatter): TimerFormatter
}
