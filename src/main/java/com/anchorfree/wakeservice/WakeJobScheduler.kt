/*
 * Starts every daemon and, for each one that carries a trigger, schedules a recurring job on the
 * dispatcher that runs WakeService under the daemon's tag.
 */
package com.anchorfree.wakeservice

import com.anchorfree.architecture.daemons.Daemon
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import timber.log.Timber

class WakeJobScheduler(private val dispatcher: FirebaseJobDispatcher, private val daemons: List<Daemon>) {

    fun scheduleJobs() {
        daemons.forEach {
            Timber.i("Starting daemon :: ${it.tag}")
            it.start()
            // A daemon without a trigger is still started but gets no job; return@forEach moves on
            // to the next daemon.
            val trigger = it.trigger ?: return@forEach
            val job = dispatcher.newJobBuilder()
                .setService(WakeService::class.java)
                .setReplaceCurrent(true)
                .setRecurring(true)
                .setTag(it.tag)
                .setTrigger(trigger)
                .build()
            if (dispatcher.validator.isValid(trigger)) {
                dispatcher.mustSchedule(job)
            } else {
                Timber.w("Invalid job: $job")
            }
        }
    }

    /**
     * Returns true only when the dispatcher reports success for the tag; any other cancel result
     * gives false.
     */
    fun cancelJob(jobTag: String): Boolean {
        dispatcher.cancel(jobTag).let { result ->
            return result == FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS
        }
    }
}
