/*
 * Reports the device's network type, name, carrier, VPN state and Wi-Fi security by querying
 * ConnectivityManager, WifiManager and TelephonyManager on each call. It also republishes
 * debounced connectivity broadcasts to subscribers. On each delivered broadcast it renews the salt
 * used for unreadable SSIDs and recomputes an MD5 network hash from the network name before
 * pushing the intent into a relay, so getNetworkHash and observeNetworkChanges stay in step. The
 * salt and the cached hash are its only mutable state.
 */
package com.anchorfree.networkinfoobserver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_MOBILE_DUN
import android.net.ConnectivityManager.TYPE_MOBILE_HIPRI
import android.net.ConnectivityManager.TYPE_MOBILE_MMS
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.ConnectivityManager.TYPE_WIMAX
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration.KeyMgmt
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import com.anchorfree.architecture.repositories.NetworkInfoResolver
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.sdkextensions.getWifiNetworkInfo
import com.anchorfree.sdkextensions.md5
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NetworkInfoObserver @Inject constructor(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: TelephonyManager?,
    private val wifiManager: WifiManager,
    rxBroadcastReceiver: RxBroadcastReceiver,
    appSchedulers: AppSchedulers
) : NetworkInfoResolver {

    private val relay: Relay<Intent> = PublishRelay.create()
    /**
     * Declared before currentHash because property initializers run in order and
     * computeNetworkHash can read the salt through getCurrentSsid.
     */
    private var unknownNetworkSalt = UUID.randomUUID().toString()
    private var currentHash = computeNetworkHash()

    // 0: cellular, 1: Wi-Fi, 2: ethernet or any other connected type, -1: offline
    @NetworkTypes.NetworkType
    override fun getNetworkType(): Int {
        val networkInfo = connectivityManager.activeNetworkInfo
        // Only the CONNECTED state counts, so a network that is still connecting is reported as
        // offline.
        return if (networkInfo != null && networkInfo.state == NetworkInfo.State.CONNECTED) {
            when (networkInfo.type) {
                TYPE_MOBILE, TYPE_MOBILE_HIPRI, TYPE_MOBILE_DUN, TYPE_MOBILE_MMS, TYPE_WIMAX -> NetworkTypes.CELLULAR
                TYPE_WIFI -> NetworkTypes.WIFI
                else -> NetworkTypes.OTHER
            }
        } else NetworkTypes.OFFLINE
    }

    /**
     * Both a missing TelephonyManager and an empty operator name give UNKNOWN_CARRIER.
     */
    override fun getCellularCarrier(): String =
        telephonyManager?.networkOperatorName?.let { if (it.isNotEmpty()) it else UNKNOWN_CELLULAR_CARRIER }
            ?: UNKNOWN_CELLULAR_CARRIER

    /**
     * For example, Wi-Fi with SSID "Home" gives the quoted SSID, and a wired connection gives
     * ETHERNET.
     */
    override fun getNetworkName(): String = when (getNetworkType()) {
        NetworkTypes.WIFI -> getCurrentSsid()
        NetworkTypes.CELLULAR -> getCellularCarrier()
        NetworkTypes.OTHER -> ETHERNET_NETWORK_NAME
        else -> DISCONNECTED
    }

    override fun getNetworkTypeString(): String = when (getNetworkType()) {
        NetworkTypes.CELLULAR -> "Cellular"
        NetworkTypes.WIFI -> "Wi-Fi"
        NetworkTypes.OTHER -> "Ethernet"
        else -> "N/A"
    }

    /**
     * Quotes are stripped because WifiManager wraps readable SSIDs in double quotes, so "Home" and
     * Home hash the same.
     */
    private fun computeNetworkHash() = getNetworkName().replace("\"", "").md5()

    /**
     * The SSID is returned with its quotes; the match against the placeholder ignores case.
     */
    private fun getCurrentSsid(): String {
        val networkInfo = connectivityManager.getWifiNetworkInfo(context)
        val connectionInfo = wifiManager.connectionInfo
        return if (networkInfo != null && connectionInfo != null &&
            networkInfo.isConnected &&
            connectionInfo.ssid.isNotEmpty() && !connectionInfo.ssid.contains(
                UNKNOWN_SSID_NAME,
                true
            )
        ) {
            connectionInfo.ssid
        } else {
            // For example, UNKNOWN_SSID_ followed by the current UUID, so two unreadable networks
            // seen after different broadcasts get different names and hashes.
            UNKNOWN_SSID_NETWORK_NAME + "_" + unknownNetworkSalt
        }
    }

    /**
     * The active network is preferred, and the network info carried by the broadcast is used only
     * when there is none.
     */
    private fun getNetworkInfo(intent: Intent?): NetworkInfo? {
        return connectivityManager.activeNetworkInfo
            ?: intent?.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)
    }

    /**
     * With LATEST, a slow subscriber skips intermediate intents and receives the newest one.
     */
    override fun observeNetworkChanges(): Flowable<Intent> =
        relay.toFlowable(BackpressureStrategy.LATEST)

    override fun getNetworkHash(): String = currentHash

    /**
     * Uses the network type extra of the intent when it has extras, otherwise the network info.
     */
    override fun isVpn(intent: Intent?): Boolean {
        // Any intent with extras decides here: if EXTRA_NETWORK_TYPE is absent, the default 0 is
        // compared with TYPE_VPN, giving false without falling back to the network info.
        return intent?.extras?.let { extras ->
            extras.getInt(ConnectivityManager.EXTRA_NETWORK_TYPE, 0) == ConnectivityManager.TYPE_VPN
        } ?: getNetworkInfo(intent)?.typeName?.equals("VPN", true) ?: false
    }

    init {
        // Broadcasts arriving less than 500 ms apart collapse into the last one, and the state
        // updates then run on the main scheduler.
        rxBroadcastReceiver.observe(ConnectivityManager.CONNECTIVITY_ACTION)
            .debounce(500, TimeUnit.MILLISECONDS, appSchedulers.computation())
            .observeOn(appSchedulers.main())
            .subscribe({
                unknownNetworkSalt = UUID.randomUUID().toString()
                Timber.d(it.toString())
                // Recomputed before emitting, so a subscriber that reads getNetworkHash in onNext
                // sees the new network's hash.
                currentHash = computeNetworkHash()
                relay.accept(it)
            }, { Timber.e(it) })
    }

    /**
     * Anything online that is neither Wi-Fi nor VPN counts, so an Ethernet (OTHER) connection also
     * yields true.
     */
    override fun isMobileNetwork(intent: Intent?): Boolean =
        isOnline && !isWifi() && !isVpn(intent)

    internal val isOnline: Boolean
        get() = getNetworkType() != NetworkTypes.OFFLINE

    override fun isWifi(): Boolean =
        getNetworkType() == NetworkTypes.WIFI

    /**
     * Checks the given network id, or the current one when null, against the saved configurations.
     * It is true only when a matching entry allows WPA_EAP or WPA_PSK key management. A missing
     * SSID or a null configuration list gives false.
     */
    override fun isSecured(integer: Int?): Boolean {
        val wifiInfo = wifiManager.connectionInfo
        if (wifiInfo == null || TextUtils.isEmpty(wifiInfo.ssid)) return false

        val configuredNetworks = wifiManager.configuredNetworks ?: return false
        val targetWiFiNetworkId = integer ?: wifiInfo.networkId
        for (network in configuredNetworks) {
            if (targetWiFiNetworkId == network.networkId &&
                (network.allowedKeyManagement[KeyMgmt.WPA_EAP] || network.allowedKeyManagement[KeyMgmt.WPA_PSK])
            ) {
                return true
            }
        }
        return false
    }

    /**
     * This and isUnsecuredWifi both require Wi-Fi and no VPN, so on a VPN or off Wi-Fi both return
     * false.
     */
    override fun isSecuredWifi(intent: Intent?): Boolean =
        getNetworkType() == NetworkTypes.WIFI && isSecured() && !isVpn(intent)

    override fun isUnsecuredWifi(intent: Intent?): Boolean =
        getNetworkType() == NetworkTypes.WIFI && !isSecured() && !isVpn(intent)

    companion object {
        const val DISCONNECTED = "DISCONNECTED"
        const val UNKNOWN_CELLULAR_CARRIER = "UNKNOWN_CARRIER"
        const val ETHERNET_NETWORK_NAME = "ETHERNET"
        const val UNKNOWN_SSID_NETWORK_NAME = "UNKNOWN_SSID"

        // The platform reports this placeholder when the SSID cannot be read, and getCurrentSsid
        // treats it as unknown.
        @VisibleForTesting
        const val UNKNOWN_SSID_NAME = "<unknown ssid>"
    }
}
