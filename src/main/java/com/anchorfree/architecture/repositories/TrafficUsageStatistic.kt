/*
 * Contract for reading traffic consumption as a sorted set of TrafficConsumed slices.
 * getCachedTrafficSlices uses a Maybe, so it can finish without a value. getTrafficUsageSlices
 * takes a history window and a slice count.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.TrafficConsumed
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.SortedSet
import java.util.concurrent.TimeUnit

interface TrafficUsageStatistic {

    fun getCachedTrafficSlices(): Maybe<SortedSet<TrafficConsumed>>

    fun getTrafficUsageSlices(
        historyInterval: Long = DEFAULT_HISTORY_INTERVAL,
        slicesCount: Int = DEFAULT_SLICES_COUNT
    ): Single<SortedSet<TrafficConsumed>>

    companion object {
        // The default window is 24 hours, which is 86,400,000 ms, read as 12 slices.
        val DEFAULT_HISTORY_INTERVAL: Long = TimeUnit.HOURS.toMillis(24)
        const val DEFAULT_SLICES_COUNT = 12

        // Neither source ever emits, completes or fails, so subscribers wait indefinitely.
        val EMPTY = object : TrafficUsageStatistic {
            override fun getCachedTrafficSlices(): Maybe<SortedSet<TrafficConsumed>> = Maybe.never()

            override fun getTrafficUsageSlices(
                historyInterval: Long,
                slicesCount: Int
            ): Single<SortedSet<TrafficConsumed>> = Single.never()
        }
    }
}
