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
    fun scanWifiNetworks(): Observable<SortedSet<String>>
}
