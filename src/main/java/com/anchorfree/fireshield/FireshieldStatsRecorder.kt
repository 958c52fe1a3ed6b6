/*
 * Records every VPN resource callback as a statistics row, skipping near duplicates. recordData
 * subscribes on the single scheduler and passes each resource to saveTrackerData, whose
 * Completable first counts similar rows and saves only if none exist. startRecording and
 * stopRecording share one CompositeDisposable holding the live subscription.
 */
package com.anchorfree.fireshield

import android.annotation.SuppressLint
import com.anchorfree.architecture.dao.FireshieldStatisticsDao
import com.anchorfree.architecture.data.FireshieldStatisticsDataInfo
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.sdkextensions.extractHost
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import unified.vpn.sdk.HydraResource

class FireshieldStatsRecorder(
    private val vpn: Vpn,
    private val dataDao: FireshieldStatisticsDao,
    private val appSchedulers: AppSchedulers
) {

    companion object {
        /**
         * Despite the name, this holds milliseconds: one minute becomes 60000.
         */
        private val DUP_THRESHOLD_MINUTES = TimeUnit.MINUTES.toMillis(1)
    }

    private val disposables = CompositeDisposable()

    @SuppressLint("RxSubscribeOnError")
    private fun recordData(): Disposable =
        vpn.observeVpnCallbacks(HydraResource::class.java)
            .flatMapCompletable { resource ->
                Timber.i("Incoming record: $resource")
                saveTrackerData(resource)
            }
            .subscribeOn(appSchedulers.single())
            .subscribe()

    /**
     * The resource host, the action name and the comma-joined sources form the row; a matching
     * host and action within the past 60000 ms makes the count nonzero, so the filter passes
     * nothing and the Completable finishes without saving.
     */
    private fun saveTrackerData(resource: HydraResource): Completable =
        FireshieldStatisticsDataInfo(
            categoryId = resource.categoryId,
            categoryName = resource.categoryName,
            resource = resource.resource.extractHost(),
            resourceType = resource.resourceType.name,
            resourceAct = resource.resourceAct.name,
            resourceSubject = resource.sources.joinToString(","),
            timestamp = System.currentTimeMillis()
        ).let { info ->
            dataDao
                .countSimilar(
                    // Skip records already seen within the last minute
                    System.currentTimeMillis() - DUP_THRESHOLD_MINUTES,
                    System.currentTimeMillis(),
                    info.resource.extractHost(),
                    info.resourceAct)
                .filter { it == 0 }
                .flatMapCompletable { dataDao.save(info) }
                .subscribeOn(appSchedulers.single())
        }

    fun startRecording() {
        // Disposing the earlier subscription first keeps at most one recording stream running.
        stopRecording()
        disposables.add(recordData())
        Timber.d("Recording started.")
    }

    fun stopRecording() {
        disposables.clear()
        Timber.d("Recording stopped.")
    }
}
