/*
 * Trusted Wi-Fi networks by SSID: a check for one SSID, a sorted stream of them and their count,
 * save and remove, whether the device is on one, and a scan of Wi-Fi networks.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.SortedSet

interface TrustedWifiNetworksRepository {
    fun isTrustedWifiNetwork(trustedNetworkSsid: String): Single<Boolean>
    fun observeTrustedWifiNetworks(): Observable<SortedSet<String>>
    fun removeTrustedWifiNetwork(trustedNetworkSsid: String): Completable
    fun saveTrustedWifiNetwork(trustedNetworkSsid: String): Completable
    fun isConnectedToTrustedNetwork(): Single<Boolean>
    fun getTrustedWifiNetworksCount(): Observable<Int>
    /**
     * Results come as a SortedSet, so an SSID seen more than once appears only once.
     */
    fun scanWifiNetworks(): Observable<SortedSet<String>>

    companion object {
        /**
         * Used where no networks can be trusted: none is trusted and nothing is kept.
         */
        val EMPTY: TrustedWifiNetworksRepository = object : TrustedWifiNetworksRepository {
            override fun isTrustedWifiNetwork(trustedNetworkSsid: String): Single<Boolean> = Single.just(false)
            // Emits one new empty set and completes; it is not a live stream.
            override fun observeTrustedWifiNetworks(): Observable<SortedSet<String>> = Observable.just(sortedSetOf())
            // Remove and save succeed without storing anything, so a saved SSID is still not
            // trusted afterwards.
            override fun removeTrustedWifiNetwork(trustedNetworkSsid: String): Completable = Completable.complete()
            override fun saveTrustedWifiNetwork(trustedNetworkSsid: String): Completable = Completable.complete()
            override fun isConnectedToTrustedNetwork(): Single<Boolean> = Single.just(false)
            // A count of 0, matching the empty set above.
            override fun getTrustedWifiNetworksCount(): Observable<Int> = Observable.just(0)
            override fun scanWifiNetworks(): Observable<SortedSet<String>> = Observable.just(sortedSetOf())
        }
    }
}
