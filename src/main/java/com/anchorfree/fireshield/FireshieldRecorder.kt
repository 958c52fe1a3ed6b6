/*
 * Listens to VPN resource callbacks and stores tracker and website events in their DAOs.
 * recordData subscribes to the callback stream on the single scheduler, routes each resource by
 * category name to saveTrackerData or saveWebsiteData, and merges the save Completables they
 * return. The live subscription is held in one CompositeDisposable that startRecording and
 * stopRecording share, so callers start recording to begin storing events and stop it to end.
 */
package com.anchorfree.fireshield

import android.annotation.SuppressLint
import com.anchorfree.architecture.dao.TrackerDataDao
import com.anchorfree.architecture.dao.WebsitesDao
import com.anchorfree.architecture.data.TrackerDataInfo
import com.anchorfree.architecture.data.WebsiteDataInfo
import com.anchorfree.architecture.repositories.FireshieldCategoryContainer
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.kraken.vpn.Vpn
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import unified.vpn.sdk.HydraResource

class FireshieldRecorder(
    private val vpn: Vpn,
    private val trackerDataDao: TrackerDataDao,
    private val websitesDao: WebsitesDao,
    private val appSchedulers: AppSchedulers
) {

    private val disposables = CompositeDisposable()

    @SuppressLint("RxSubscribeOnError")
    private fun recordData(): Disposable =
        vpn.observeVpnCallbacks(HydraResource::class.java)
            .flatMapCompletable { resource ->
                Timber.i("Incoming record: $resource")
                when {
                    // Trackers need an exact category match, while websites below match any
                    // category name that begins with the websites key.
                    resource.categoryName == FireshieldCategoryContainer.TrackersCategory.key -> {
                        saveTrackerData(resource)
                    }
                    resource.categoryName.startsWith(FireshieldCategoryContainer.WebsitesCategory.key) -> {
                        saveWebsiteData(resource)
                    }
                    else -> {
                        // Other categories are ignored by returning an already finished
                        // Completable.
                        Completable.complete()
                    }
                }
            }
            .subscribeOn(appSchedulers.single())
            .subscribe()

    /**
     * Bypassed trackers are skipped; blocked and detected ones are saved, with wasBlocked true
     * only for BLOCK.
     */
    private fun saveTrackerData(resource: HydraResource): Completable =
        when (resource.resourceAct) {
            HydraResource.ResourceAct.BYPASS -> Completable.complete()
            else -> // we count both blocked and detected trackers here
                trackerDataDao.save(
                    TrackerDataInfo(
                        domain = resource.resource,
                        detectedDate = System.currentTimeMillis(),
                        wasBlocked = resource.resourceAct == HydraResource.ResourceAct.BLOCK,
                    )
                )
                    .subscribeOn(appSchedulers.single())
        }

    /**
     * Only BLOCK creates a row, so website counts reflect blocks alone.
     */
    private fun saveWebsiteData(resource: HydraResource): Completable =
        when (resource.resourceAct) {
            HydraResource.ResourceAct.BLOCK -> websitesDao.save(
                WebsiteDataInfo(
                    domain = resource.resource,
                ))
                .subscribeOn(appSchedulers.single())
            //   Save only blocked count
            else -> Completable.complete()
        }

    fun startRecording() {
        // Clearing first disposes any earlier subscription, so repeated calls keep just one
        // recording stream alive.
        stopRecording()
        disposables.add(recordData())
        Timber.d("Recording started.")
    }

    fun stopRecording() {
        disposables.clear()
        Timber.d("Recording stopped.")
    }
}
