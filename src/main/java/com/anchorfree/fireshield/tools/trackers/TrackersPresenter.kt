/*
 * Builds the trackers screen model by combining the account's premium flag with tracker counts,
 * lists and graph rows from the tracker DAO. Each call to transform records the previous
 * last-viewed time and stamps a new one, so the since-last-viewed count covers only detections
 * after the prior visit. All sources feed one combineLatest whose results are throttled before
 * reaching the view.
 */
package com.anchorfree.fireshield.tools.trackers

import com.anchorfree.architecture.BasePresenter
import com.anchorfree.architecture.dao.TrackerDataDao
import com.anchorfree.architecture.data.TrackerGraphData
import com.anchorfree.architecture.data.TrackerGraphDataInfo
import com.anchorfree.architecture.data.TrackerItemData
import com.anchorfree.architecture.data.TrackerItemDataInfo
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import com.anchorfree.architecture.repositories.UserAccountRepository
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class TrackersPresenter @Inject constructor(
    private val trackerDataDao: TrackerDataDao,
    private val toolsStorage: FireshieldToolsStorage,
    private val userAccountRepository: UserAccountRepository
) : BasePresenter<TrackersUiEvent, TrackersUiData>() {

    /**
     * Start of the graph window: local midnight today minus 6 days, so today plus six earlier days
     * make seven; that local midnight is read as a UTC instant before converting to epoch millis.
     */
    private fun getTimeForStartOf7DaysAgo(): Long =
        LocalDate.now()
            .atStartOfDay()
            .minusDays(6L)
            .toInstant(ZoneOffset.UTC)
            .toEpochMilli()

    private fun List<TrackerGraphData>.toDomainTrackerGraphData() =
        this.map {
            TrackerGraphDataInfo(
                date = it.date,
                wasBlocked = it.wasBlocked
            )
        }

    private fun List<TrackerItemData>.toDomainTrackerItems() =
        this.map {
            TrackerItemDataInfo(
                trackerDomain = it.trackerDomain,
                lastDetectedDate = it.lastDetectedDate,
                wasBlocked = it.wasBlocked,
                detectedCount = it.detectedCount
            )
        }

    override fun transform(upstream: Observable<TrackersUiEvent>): Observable<TrackersUiData> {
        // Read before overwriting: the old value drives the since-last-viewed query and is passed
        // unchanged into every emitted UiData, while the new stamp only takes effect on the next
        // call to transform.
        val lastViewed = toolsStorage.trackersLastViewed
        toolsStorage.trackersLastViewed = System.currentTimeMillis()

        val isElite = userAccountRepository.observeChanges()
            .map { it.isElite }
            .distinctUntilChanged()

        val countSinceLastViewed = trackerDataDao
            .observeDetectedCountFromDate(lastViewed)
            .distinctUntilChanged()

        val totalDetected = trackerDataDao
            .observeTotalDetectedCount()
            .distinctUntilChanged()

        val totalBlocked = trackerDataDao
            .observeTotalBlockedCount()
            .distinctUntilChanged()

        val trackerItems = trackerDataDao
            .observeGroupedTrackerItemList()
            .distinctUntilChanged()

        // The one-shot oldest-item query defaults to 0 when empty and is emitted first, so this
        // source gives combineLatest an initial value even when nothing has been detected.
        val firstDetectedDate = trackerDataDao.observeOldestDetectedItem()
            .startWith(trackerDataDao.getOldestDetectedItem().defaultIfEmpty(0L).toObservable())

        val graphData = trackerDataDao
            .observeGraphData(getTimeForStartOf7DaysAgo())
            .distinctUntilChanged()

        // Nothing is emitted until every source has produced a value; after that any change
        // rebuilds the whole UiData, and throttleLast passes on only the latest result in each 500
        // ms window.
        return Observable.combineLatest(
            isElite,
            countSinceLastViewed,
            totalDetected,
            totalBlocked,
            firstDetectedDate,
            trackerItems,
            graphData
        ) { isElite, countSinceLastViewed, totalDetected, totalBlocked,
            firstDetectedDate, trackers, graphData ->
            TrackersUiData(
                isUserPremium = isElite,
                lastViewed = lastViewed,
                countSinceLastViewed = countSinceLastViewed,
                totalDetected = totalDetected,
                totalBlocked = totalBlocked,
                firstDetectedDate = firstDetectedDate,
                trackers = trackers.toDomainTrackerItems(),
                graphData = graphData.toDomainTrackerGraphData()
            )
        }.throttleLast(500, TimeUnit.MILLISECONDS, appSchedulers.computation())
    }
}
