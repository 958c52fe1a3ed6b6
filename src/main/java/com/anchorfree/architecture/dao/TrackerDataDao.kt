/*
 * Declares the tracker store's queries. Most return Rx types, while deleteOlderThan returns its
 * count directly rather than as a stream.
 */
package com.anchorfree.architecture.dao

import com.anchorfree.architecture.data.TrackerData
import com.anchorfree.architecture.data.TrackerGraphData
import com.anchorfree.architecture.data.TrackerItemData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

/**
 * The trackers fireshield detected. Dates are epoch milliseconds.
 */
interface TrackerDataDao {
    /**
     * minTime is an epoch-millisecond lower bound on the detection dates the graph points cover.
     */
    fun observeGraphData(minTime: Long): Observable<List<TrackerGraphData>>

    fun observeGroupedTrackerItemList(): Observable<List<TrackerItemData>>

    fun observeTrackerDataStream(): Observable<List<TrackerData>>

    fun save(trackerData: TrackerData): Completable

    fun observeTotalBlockedCount(): Observable<Int>

    /**
     * Counts detections dated from minTime onward, in epoch milliseconds.
     */
    fun observeDetectedCountFromDate(minTime: Long): Observable<Int>

    fun observeTotalDetectedCount(): Observable<Int>

    /**
     * Returns the number of rows deleted.
     */
    fun deleteOlderThan(minTime: Long): Int

    fun observeOldestDetectedItem(): Observable<Long>

    /**
     * A Maybe, so the result may be absent rather than a value.
     */
    fun getOldestDetectedItem(): Maybe<Long>
}
