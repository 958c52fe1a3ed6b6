/*
 * Exposes traffic history points, live traffic figures and history deltas as streams built once
 * from the injected repository and use case.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.repositories.TrafficHistoryRepository
import com.anchorfree.architecture.repositories.TrafficStatsDelta
import com.anchorfree.architecture.repositories.TrafficStatsPoint
import com.anchorfree.architecture.usecase.TrafficUseCase
import com.anchorfree.architecture.usecase.TrafficUseCase.Traffic
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class TrafficInteractor @Inject constructor(
    trafficHistoryRepository: TrafficHistoryRepository,
    trafficUseCase: TrafficUseCase
) {
    /**
     * Starts with an empty list so subscribers get a value before the repository emits any points.
     */
    val history: Observable<List<TrafficStatsPoint>> =
        trafficHistoryRepository.observeHistoryPoints().startWithItem(listOf())
    /**
     * Seeds a default Traffic() as the first value and logs each item at debug level.
     */
    val trafficStream: Observable<Traffic> =
        trafficUseCase
            .observeTraffic()
            .startWithItem(Traffic())
            .doOnNext { Timber.d("On traffic $it") }
    val historyDeltaStream: Observable<List<TrafficStatsDelta>> =
        trafficHistoryRepository.observeHistoryDelta()
}
