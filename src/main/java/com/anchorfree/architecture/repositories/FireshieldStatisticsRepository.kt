/*
 * Declares reactive counters for what the protection feature has blocked or detected, as
 * Observable<Int> streams for blocked trackers, detected trackers and blocked websites. Two of
 * them also come in a form bounded by a dateFrom value.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

interface FireshieldStatisticsRepository {

    companion object {
        /**
         * A no-op instance: every stream completes at once and never emits, so subscribers get no
         * count rather than a zero.
         */
        val EMPTY = object : FireshieldStatisticsRepository {
            override fun observeTrackerBlockedCount(): Observable<Int> = Observable.empty()
            override fun observeTrackerDetectedCount(): Observable<Int> = Observable.empty()
            override fun observeWebsiteBlockedCount(): Observable<Int> = Observable.empty()
            override fun observeWebsiteBlockedCountFromDate(dateFrom: Long): Observable<Int> = Observable.empty()
            override fun observeTrackerDetectedCountFromDate(dateFrom: Long): Observable<Int> = Observable.empty()
        }
    }

    fun observeTrackerBlockedCount(): Observable<Int>
    fun observeTrackerDetectedCount(): Observable<Int>
    fun observeWebsiteBlockedCount(): Observable<Int>

    /**
     * Only the website-blocked and tracker-detected counts have a form that takes a dateFrom lower
     * bound.
     */
    fun observeWebsiteBlockedCountFromDate(dateFrom: Long): Observable<Int>
    fun observeTrackerDetectedCountFromDate(dateFrom: Long): Observable<Int>
}
