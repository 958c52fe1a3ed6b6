/*
 * Schedules refreshes from a TimeTable: the mark methods update the table and push a Boolean into
 * a relay, and refreshNeededStream turns those pushes into Unit ticks. A true push, from
 * markExpired, emits one tick at once. A false push, from setExpirationTime (also reached through
 * markRefreshed), restarts a timer. The timer's first tick waits
 * timeTable.millisecondsToExpiration(), and later ticks come every expirationTimeMs.
 */
package com.anchorfree.freshener

import com.anchorfree.architecture.rx.AppSchedulers
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Implementation of [RefreshSchedule] based on a [TimeTable]
 */
internal class TimeTableSchedule(
    private val timeTable: TimeTable,
    private val expirationTimeMs: Long,
    private val appSchedulers: AppSchedulers
) : RefreshSchedule {

    /**
     * PublishRelay keeps no value, so pushes made before refreshNeededStream is subscribed are
     * lost; startWithItem(false) starts the first timer.
     */
    private val shouldRefreshRelay: Relay<Boolean> = PublishRelay.create<Boolean>()

    override fun hasRefreshedMark(): Boolean {
        return timeTable.hasRefreshMark()
    }

    override fun isTimeToUpdate(): Single<Boolean> {
        return Single.just(timeTable.isExpired())
    }

    override fun markExpired() {
        timeTable.reset()
        shouldRefreshRelay.accept(true)
    }

    override fun markNeverExpired() {
        timeTable.setNeverExpired()
    }

    override fun markRefreshed() {
        // Skipped while the table reports never-expired, so put is not called over that state.
        if (!timeTable.isNeverExpired()) {
            setExpirationTime(expirationTimeMs)
        }
    }

    override fun setExpirationTime(timeMs: Long) {
        timeTable.put(timeMs, TimeUnit.MILLISECONDS)
        shouldRefreshRelay.accept(false)
    }

    override fun refreshNeededStream(): Observable<Unit> {
        // throttleLatest lets through at most one push per 2-second window, keeping the newest.
        // switchMap disposes the previous tick or timer on each value. For example, markExpired
        // followed by setExpirationTime within the window gives one immediate tick and then only
        // the timer.
        return shouldRefreshRelay
            .throttleLatest(EVENT_STREAM_THROTTLE_SECONDS, TimeUnit.SECONDS, appSchedulers.computation())
            .startWithItem(false)
            .switchMap { immediate ->
                when (immediate) {
                    true  -> {
                        Observable.just(Unit)
                    }
                    false -> {
                        // millisecondsToExpiration is read once per false push. Ticks are dropped
                        // while the table reports never-expired, but the timer keeps running.
                        Observable.interval(
                            timeTable.millisecondsToExpiration(),
                            expirationTimeMs, TimeUnit.MILLISECONDS,
                            appSchedulers.computation()
                        )
                            .filter { !timeTable.isNeverExpired() }
                            .map { Unit }
                    }
                }
            }
    }

    private companion object {
        const val EVENT_STREAM_THROTTLE_SECONDS = 2L
    }
}
