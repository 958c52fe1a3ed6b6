/*
 * Assembles a Freshener. A timetable schedule for the tag, optionally wrapped in a version
 * schedule, drives a DefaultFreshener that loads through loadTask and is given dataConsumer, all
 * wrapped in a DistinctFreshener.
 */
package com.anchorfree.freshener

import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.Storage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Puts a freshener together: a time table per tag, its schedule (optionally gated by a data
 * version) and a loader of the task.
 */
class FreshenerFactoryImpl @Inject constructor(
    private val schedulers: AppSchedulers,
    private val timeTableFactory: TimeTableFactory,
    private val storage: Storage
) {

    fun <T : Any> create(
        tag: String,
        refreshInterval: RefreshInterval,
        loadTask: () -> Single<T>,
        dataConsumer: T.() -> Completable,
        versionSource: (() -> Maybe<Long>)? = null
    ): Freshener {
        val timeTableSchedule: RefreshSchedule =
            TimeTableSchedule(timeTableFactory.createTimetable(tag), refreshInterval.timeMs, schedulers)
        // When versionSource is given, VersionRefreshSchedule gets the tag, the storage and that
        // source and wraps the timetable schedule; otherwise the timetable schedule is used alone.
        val schedule = versionSource
            ?.let { VersionRefreshSchedule(tag, storage, it, timeTableSchedule) }
            ?: timeTableSchedule
        // Completable.complete() fills a Completable argument of DefaultFreshener with one that
        // finishes at once.
        return DistinctFreshener(
            DefaultFreshener(
                schedule,
                RxDataLoader(schedulers, tag, loadTask),
                dataConsumer,
                Completable.complete(),
                schedulers,
                tag
            )
        )
    }
}
