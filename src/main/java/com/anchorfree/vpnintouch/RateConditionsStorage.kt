/*
 * Persists the state behind the rate-us prompt: a launch countdown, the time of the last "not now"
 * delay and whether the rate flow finished. Launches count down, crashes push the countdown back
 * up, and the completion flag is both written and observed through the same storage key.
 */
package com.anchorfree.vpnintouch

import com.anchorfree.architecture.storage.Storage

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class RateConditionsStorage(
    private val storage: Storage
) {
    private var downCount: Int by storage.int(KEY_USE_DOWNCOUNT, USES_TO_SHOW)
    private var timestampNotNow: Long by storage.long(KEY_NOT_NOW_DELAY_TIMESTAMP)
    private var rateFlowCompleted: Boolean by storage.boolean(KEY_WAS_RATE_FLOW_COMPLETED)

    fun getDownCounter(): Int = downCount

    fun getTimeNotNow(): Long = timestampNotNow

    fun delay() {
        timestampNotNow = System.currentTimeMillis()
        Timber.v("delayed showing rateUs time at timestamp = $timestampNotNow")
    }

    fun observeRateFlowCompleted(): Observable<Boolean> = storage.observeBoolean(KEY_WAS_RATE_FLOW_COMPLETED)

    fun onAppLaunched() {
        Timber.v("App launched, decrement rate us counter $downCount")
        // Stops at zero, so with the default of 5 the fifth launch reaches 0 and later launches
        // leave it there.
        if (downCount > 0) downCount -= 1
    }

    fun onCrash() {
        // Raises the countdown to at least 5 without lowering it: 2 becomes 5, while 8 stays 8.
        downCount = 5.coerceAtLeast(downCount)
        Timber.v("reset downCount on crash downCount = $downCount")
    }

    fun rateFlowWasCompleted() {
        rateFlowCompleted = true
    }

    companion object {
        const val KEY_USE_DOWNCOUNT = "com.anchorfree.vpnintouch.use_downcount"
        const val KEY_NOT_NOW_DELAY_TIMESTAMP = "com.anchorfree.vpnintouch.not_now_delay_timestamp"
        const val KEY_WAS_RATE_FLOW_COMPLETED = "com.anchorfree.vpnintouch.key_was_rate_flow_completed"

        val NOT_NOW_TIME_DELAY = TimeUnit.DAYS.toMillis(30L)

        const val USES_TO_SHOW = 5
    }
}
