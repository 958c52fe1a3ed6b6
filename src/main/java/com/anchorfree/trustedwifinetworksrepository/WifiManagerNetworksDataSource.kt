package com.anchorfree.trustedwifinetworksrepository

import android.net.wifi.WifiConfiguration.KeyMgmt
import android.net.wifi.WifiManager
import com.anchorfree.architecture.repositories.WifiNetworksDataSource
import com.anchorfree.architecture.repositories.WifiNetworksDataSource.WifiNetworkData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Wi-Fi networks as WifiManager reports them. SSIDs lose the quotes WifiInfo puts around them, so
 * they match the scan results; no readable SSID reads as "".
 */
class WifiManagerNetworksDataSource @Inject constructor(
    private val wifiManager: WifiManager
) : WifiNetworksDataSource {

    override fun getAvailableWifiNetworks(): Observable<List<String>> =
        Observable.fromCallable { wifiManager.scanResults.map { it.SSID }.filter { it.isNotEmpty() }.distinct() }

    override fun getCurrentWifiNetwork(): Single<WifiNetworkData> = Single.fromCallable {
        val info = wifiManager.connectionInfo
        val ssid = info?.ssid?.removeSurrounding("\"")
        if (info == null || ssid.isNullOrEmpty() || ssid == WifiManager.UNKNOWN_SSID) {
            WifiNetworkData("")
        } else {
            WifiNetworkData(ssid, info.networkId)
        }
    }

    /**
     * Only WPA_EAP or WPA_PSK count as secured, as for the network observer.
     */
    override fun isSecured(networkId: Int): Single<Boolean> = Single.fromCallable {
        wifiManager.configuredNetworks.orEmpty().any {
            it.networkId == networkId &&
                (it.allowedKeyManagement[KeyMgmt.WPA_EAP] || it.allowedKeyManagement[KeyMgmt.WPA_PSK])
        }
    }
}
