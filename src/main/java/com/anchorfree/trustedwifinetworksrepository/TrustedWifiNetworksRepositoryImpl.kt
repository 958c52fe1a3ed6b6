/*
 * Adds scheduling and periodic scanning to the trusted-SSID storage. Storage reads, writes and
 * counts are subscribed on appSchedulers.single(). SSID collections are returned as sorted sets.
 * The current-network check combines the data source with a storage lookup, and scanning polls
 * available networks on the computation scheduler.
 */
package com.anchorfree.trustedwifinetworksrepository

import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository
import com.anchorfree.architecture.repositories.WifiNetworksDataSource
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.TrustedWifiNetworksStorage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.util.SortedSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class TrustedWifiNetworksRepositoryImpl @Inject constructor(
    private val trustedWifiNetworksStorage: TrustedWifiNetworksStorage,
    private val wifiNetworksDataSource: WifiNetworksDataSource,
    private val appSchedulers: AppSchedulers
) : TrustedWifiNetworksRepository {

    override fun isTrustedWifiNetwork(trustedNetworkSsid: String): Single<Boolean> {
        return trustedWifiNetworksStorage.isWifiTrusted(trustedNetworkSsid)
            .subscribeOn(appSchedulers.single())
    }

    override fun observeTrustedWifiNetworks(): Observable<SortedSet<String>> {
        return trustedWifiNetworksStorage.getWifiNetworks()
            .map { it.toSortedSet() }
            .subscribeOn(appSchedulers.single())
    }

    override fun removeTrustedWifiNetwork(trustedNetworkSsid: String): Completable {
        return trustedWifiNetworksStorage.removeWifiNetwork(trustedNetworkSsid)
            .subscribeOn(appSchedulers.single())
    }

    override fun saveTrustedWifiNetwork(trustedNetworkSsid: String): Completable {
        return trustedWifiNetworksStorage.saveWifiNetwork(trustedNetworkSsid)
            .doOnComplete {
                Timber.w("$trustedNetworkSsid is added to trusted connections")
            }
            .subscribeOn(appSchedulers.single())
    }

    override fun isConnectedToTrustedNetwork(): Single<Boolean> {
        // There is no subscribeOn here, so the work runs where the caller subscribes. An empty
        // SSID returns false without a storage lookup.
        return wifiNetworksDataSource.getCurrentWifiNetwork()
            .flatMap { if (it.ssid.isNotEmpty()) trustedWifiNetworksStorage.isWifiTrusted(it.ssid) else Single.just(false) }
    }

    override fun getTrustedWifiNetworksCount(): Observable<Int> {
        return trustedWifiNetworksStorage.trustedWifiNetworksCount()
            .subscribeOn(appSchedulers.single())
    }

    override fun scanWifiNetworks(): Observable<SortedSet<String>> {
        // Scan by interval
        return Observable
            .interval(0, SCAN_WIFI_NETWORKS_TIME_INTERVAL, TimeUnit.SECONDS, appSchedulers.computation())
            .switchMap { wifiNetworksDataSource.getAvailableWifiNetworks() }
            .doOnNext { list ->
                Timber.d("#WIFI_NETWORKS >> scan >> success, found ${list.size} networks")
            }
            .doOnError {
                // This only logs. The error still ends the stream, and scanning stops until a new
                // subscription.
                Timber.w(it, "#WIFI_NETWORKS >> scan >> error")
            }
            .map { it.toSortedSet() }
    }

    companion object {
        /**
         * The interval is in seconds and is used as the period between scans.
         */
        const val SCAN_WIFI_NETWORKS_TIME_INTERVAL = 31L
    }
}
