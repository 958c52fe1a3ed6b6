/*
 * Splits one network-change stream into two streams of the same broadcast intents, sorted by how
 * the resolver classifies the Wi-Fi network. Both methods subscribe to the resolver separately.
 */
package com.anchorfree.vpnautoconnect

import android.content.Intent
import com.anchorfree.architecture.repositories.NetworkInfoResolver
import com.anchorfree.architecture.vpn.RiskChangesObserver
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class RiskChangesObserverImpl @Inject constructor(
    private val vpnSettingsStorage: VpnSettingsStorage,
    private val networkInfoResolver: NetworkInfoResolver
) : RiskChangesObserver {

    private fun isSecuredWifi(intent: Intent): Boolean = networkInfoResolver.isSecuredWifi(intent)

    private fun isUnsecuredWifi(intent: Intent): Boolean =
        networkInfoResolver.isUnsecuredWifi(intent)

    /**
     * Passes only the intents classed as unsecured Wi-Fi, and only while turnOnIfUnsecuredWifi is
     * off. The storage is read on every event, so a settings change applies without resubscribing.
     */
    override fun getHighRiskObservable(): Observable<Intent> {
        return networkInfoResolver.observeNetworkChanges()
            .filter { isUnsecuredWifi(it) }
            .filter { !vpnSettingsStorage.turnOnIfUnsecuredWifi }
            .toObservable()
    }

    /**
     * Passes every secured Wi-Fi intent, with no settings check.
     */
    override fun getLowRiskObservable(): Observable<Intent> {
        return networkInfoResolver.observeNetworkChanges()
            .filter { isSecuredWifi(it) }
            .toObservable()
    }
}
