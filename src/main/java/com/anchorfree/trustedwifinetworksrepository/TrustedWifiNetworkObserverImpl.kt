/*
 * Turns connectivity broadcasts into streams of SSIDs: one for a current network that is neither
 * trusted nor secured, one for a trusted one. Broadcasts pass only while fine location permission
 * is granted. Each is resolved to the current Wi-Fi data, or to an empty-SSID placeholder off
 * Wi-Fi, and repeats are dropped. Trust flags come from the repository and security flags from the
 * data source, and an empty SSID means no Wi-Fi at every step.
 */
package com.anchorfree.trustedwifinetworksrepository

import android.Manifest
import android.content.Context

import androidx.core.content.PermissionChecker

import com.anchorfree.architecture.repositories.NetworkInfoResolver
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository
import com.anchorfree.architecture.repositories.WifiNetworksDataSource
import com.anchorfree.architecture.repositories.WifiNetworksDataSource.WifiNetworkData
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class TrustedWifiNetworkObserverImpl @Inject constructor(
    private val context: Context,
    private val rxBroadcastReceiver: RxBroadcastReceiver,
    private val trustedWifiNetworksRepository: TrustedWifiNetworksRepository,
    private val wifiNetworksDataSource: WifiNetworksDataSource,
    private val appSchedulers: AppSchedulers,
    private val networkInfoObserver: NetworkInfoResolver
) : TrustedWifiNetworkObserver {

    private fun observeCurrentWifiNetwork(): Observable<WifiNetworkData> {
        return rxBroadcastReceiver.observe("android.net.conn.CONNECTIVITY_CHANGE")
            .filter { isPermissionGranted() }
            .subscribeOn(appSchedulers.computation())
            .flatMapSingle {
                if (networkInfoObserver.isWifi()) {
                    wifiNetworksDataSource.getCurrentWifiNetwork()
                } else {
                    // The placeholder has an empty SSID and network id 0. Downstream steps treat
                    // an empty SSID as nothing to look up.
                    Single.just(WifiNetworkData("", 0))
                }
            }
            .distinctUntilChanged()
    }

    internal fun isPermissionGranted(): Boolean {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PermissionChecker.PERMISSION_GRANTED
    }

    override fun observeCurrentUnsecuredNotTrustedWifiNetwork(): Observable<String> {
        return observeCurrentWifiNetwork()
            .switchMap {
                if (it.ssid.isEmpty()) Observable.just(it)
                else trustedWifiNetworksRepository.observeTrustedWifiNetworks()
                    .map { trustedNetworks: Set<String> -> trustedNetworks.contains(it.ssid) }
                    .map { isTrusted: Boolean -> it.copy(isTrusted = isTrusted) }
                    .distinctUntilChanged()
            }
            .flatMapSingle {
                // Security is queried by network id only for a real SSID. The placeholder passes
                // through unchanged.
                if (it.ssid.isEmpty()) Single.just(it)
                else wifiNetworksDataSource.isSecured(it.networkId)
                    .map { isSecured: Boolean -> it.copy(isSecured = isSecured) }
            }
            .map { if (it.isTrusted == false && it.isSecured == false && it.ssid.isNotEmpty()) it.ssid else "" }
    }

    /**
     * Emits only when the lookup returns true; untrusted networks emit nothing. The SSID, which
     * may be empty, is passed to the lookup as it is.
     */
    override fun observeTrustedWifiNetwork(): Observable<String> {
        return observeCurrentWifiNetwork()
            .flatMapMaybe { currentWifiNetwork: WifiNetworkData ->
                trustedWifiNetworksRepository.isTrustedWifiNetwork(currentWifiNetwork.ssid)
                    .filter { isTrusted -> isTrusted }
                    .map { currentWifiNetwork.ssid }
            }
    }
}
