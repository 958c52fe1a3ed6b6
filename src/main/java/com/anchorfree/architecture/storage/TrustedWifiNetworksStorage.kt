/*
 * Keeps the set of trusted Wi-Fi SSIDs. It offers a one-shot membership check, add and remove as
 * Completables, and streams of the set and of its size.
 */
package com.anchorfree.architecture.storage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface TrustedWifiNetworksStorage {
    fun isWifiTrusted(ssid: String): Single<Boolean>

    fun getWifiNetworks(): Observable<Set<String>>

    fun removeWifiNetwork(ssid: String): Completable

    fun saveWifiNetwork(ssid: String): Completable

    fun trustedWifiNetworksCount(): Observable<Int>
}
