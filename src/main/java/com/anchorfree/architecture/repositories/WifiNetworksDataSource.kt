/*
 * Declares a source of Wi-Fi data: names of available networks as a stream, and the current
 * network and its security as single-result lookups.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface WifiNetworksDataSource {

    data class WifiNetworkData(
        val ssid: String,
        val networkId: Int = 0,
        val isTrusted: Boolean? = null,
        val isSecured: Boolean? = null
    )

    fun getAvailableWifiNetworks(): Observable<List<String>>
    fun getCurrentWifiNetwork(): Single<WifiNetworkData>
    fun isSecured(networkId: Int): Single<Boolean>
}
