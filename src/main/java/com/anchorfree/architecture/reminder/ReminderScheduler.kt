/*
 * Contract for scheduling one-shot and periodic reminders keyed by a string id; cancelReminder
 * takes that same id to stop either kind.
 */
package com.anchorfree.architecture.reminder

import java.time.Duration

interface ReminderScheduler{
    fun scheduleReminder(id: String, initialDelay: Duration, remember: Boolean = false)

    fun schedulePeriodicReminder(
        id: String,
        interval: Duration,
        flexInterval: Duration = interval,
        remember: Boolean = false
    )

    fun cancelReminder(id: String)
}
