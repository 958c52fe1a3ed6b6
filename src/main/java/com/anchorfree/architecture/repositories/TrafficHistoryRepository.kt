package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

interface TrafficHistoryRepository {
    /**
     * The history as points, one for each delta of [observeHistoryDelta].
     */
    fun observeHistoryPoints(): Observable<List<TrafficStatsPoint>> =
        observeHistoryDelta().map { history -> history.map { TrafficStatsPoint(it.deltaRx, it.deltaTx) } }

    fun observeHistoryDelta(): Observable<List<TrafficStatsDelta>>
}
