package com.anchorfree.architecture.ads

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ExponentialDelayAdLoadTickerStrategy(
    scheduler: Scheduler,
    period: Long = 30,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
) : AdLoadTickerStrategy {

    // if ad load fails, this delay (measured in period amount) will be used for retry
    // it increases 2x on unsuccessful ad load
    private var delayCount = 1

    // a period counter, it's only reset when tick allowed
    private var tickCount = 0

    private val intervalTicker = Observable.interval(period, timeUnit, scheduler)

    /**
     * Called once per period; returns true only when delayCount periods have passed since the last
     * allowed tick. With delayCount 4 it returns false, false, false, true.
     */
    private fun canTick(): Boolean {
        Timber.d("tickCount = $tickCount, delayCount = $delayCount")
        tickCount++
        return if (tickCount >= delayCount) {
            tickCount = 0
            true
        } else {
            false
        }
    }

    override fun adLoadError() {
        // this allows to make exponential delay
        // 30s, 1m, 2m, 4m, 8m, 16m, 32m (stays there till Ad Load works)
        if (delayCount < MAX_DELAY_COUNT) {
            delayCount *= 2
        }
        Timber.d("delayCount = $delayCount")
    }

    override fun adLoadSuccess() {
        // if load was successful, the delay will be the default again
        // 30s, 30s, 30s, 30s, 30s, etc.
        delayCount = 1
    }

    /**
     * startWithItem makes the first check run on subscribe, so the first tick fires at once when
     * delayCount is 1.
     */
    override fun getTicker(): Observable<Boolean> {
        return intervalTicker
            .startWithItem(0)
            .map { canTick() }
            .filter { it }
    }

    companion object {
        /**
         * The cap is checked before doubling, so delayCount stops at 64 (1, 2, ... 32, 64).
         */
        private const val MAX_DELAY_COUNT = 60
    }
}
