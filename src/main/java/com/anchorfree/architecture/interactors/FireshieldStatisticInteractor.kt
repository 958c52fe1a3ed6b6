/*
 * Pairs the latest blocked and detected tracker counts into one value. The stream starts from a
 * zero pair and skips repeats.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.repositories.FireshieldStatisticsRepository
import com.google.common.base.Optional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber

/**
 * Provides the blocked and detected tracker counts, falling back to an empty repository when none is present.
 */
class FireshieldStatisticInteractor(fireshieldStatisticsRepositoryOptional: Optional<FireshieldStatisticsRepository>) {

    /**
     * Guava's or returns the contained repository, or EMPTY when absent, so the streams below
     * always have a source.
     */
    private val fireshieldStatisticsRepository: FireshieldStatisticsRepository =
        fireshieldStatisticsRepositoryOptional.or(FireshieldStatisticsRepository.EMPTY)

    /**
     * combineLatest emits only after both sources have emitted, so the TrackerCount(0, 0) seed
     * gives subscribers an immediate value. distinctUntilChanged then drops any item equal to the
     * one before.
     */
    val trackerCountStream: Observable<TrackerCount> =
        Observable.combineLatest(fireshieldStatisticsRepository.observeTrackerBlockedCount(), fireshieldStatisticsRepository.observeTrackerDetectedCount(),
            BiFunction { blocked, detected ->
                TrackerCount(blocked, detected)
            })
            .startWithItem(TrackerCount(0, 0))
            .distinctUntilChanged()
            .doOnNext { count ->
                Timber.d("On track count $count")
            }

}
