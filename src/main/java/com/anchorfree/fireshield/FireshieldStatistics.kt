/*
 * Exposes tracker and website counts from the two DAOs as Observables for the statistics
 * repository.
 */
package com.anchorfree.fireshield

import com.anchorfree.architecture.dao.TrackerDataDao
import com.anchorfree.architecture.dao.WebsitesDao
import com.anchorfree.architecture.repositories.FireshieldStatisticsRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class FireshieldStatistics @Inject constructor(
    private val trackerDataDao: TrackerDataDao,
    private val websitesDao: WebsitesDao
) : FireshieldStatisticsRepository {

    /**
     * defaultIfEmpty emits 0 only when the DAO stream completes without any value; a stream that
     * emits passes through unchanged.
     */
    override fun observeTrackerBlockedCount(): Observable<Int> =
        trackerDataDao.observeTotalBlockedCount()
            .defaultIfEmpty(0)

    override fun observeTrackerDetectedCount(): Observable<Int> =
        trackerDataDao.observeTotalDetectedCount()
            .defaultIfEmpty(0)

    /**
     * Unlike the totals, the date-bounded counts get no default, so an empty DAO stream stays
     * empty.
     */
    override fun observeTrackerDetectedCountFromDate(creationDate: Long): Observable<Int> =
        trackerDataDao.observeDetectedCountFromDate(creationDate)

    override fun observeWebsiteBlockedCount(): Observable<Int> =
        websitesDao.observeBlockedCount()
            .defaultIfEmpty(0)

    override fun observeWebsiteBlockedCountFromDate(creationDate: Long): Observable<Int> =
        websitesDao.observeBlockedCountFromDate(creationDate)
}
