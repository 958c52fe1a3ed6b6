/*
 * Reports a Hydra PTM result with Wi-Fi details and starts a PTM test after each VPN connect, but
 * only in the VPN process. It runs two streams, each started by its observe method and stopped by
 * clearDisposables. The connect stream stores a start time, builds the config and runs the native
 * test through the replaceable seams. The ready stream waits for a Hydra PTM callback with status
 * "F" and tracks it once. Both streams share the ptmReported flag: a new test resets it so the
 * next result is reported again.
 */
package com.anchorfree.vpnintouch.transport

import android.annotation.SuppressLint
import android.app.Application
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.net.InetAddress
import javax.inject.Inject
import timber.log.Timber
import unified.vpn.sdk.HydraPTM
import unified.vpn.sdk.KeyValueStorage
import unified.vpn.sdk.ProcessUtils
import unified.vpn.sdk.TrackerEx
import unified.vpn.sdk.VitBlstConfigHelper
import unified.vpn.sdk.VitBlstSettings

class PtmDispatcher @Inject constructor(
        private val application: Application,
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val blstConfigHelper: VitBlstConfigHelper,
        private val keyValueStorage: KeyValueStorage,
        vpn: Vpn,
        wifiManager: WifiManager,
        appSchedulers: AppSchedulers
) {

    /**
     * Set by the ready stream after it tracks a result and cleared when a new test starts, so at
     * most one result is reported per test.
     */
    private var ptmReported = false
    private val compositeDisposable = CompositeDisposable()

    /**
     * Writes the test start time and reads the stored IP; tests can swap it.
     */
    @VisibleForTesting
    internal var hydraStore: HydraStore = object : HydraStore {

        @SuppressLint("ApplySharedPref")
        override fun setPtmStartedTime() {
            keyValueStorage.edit()
                    .putLong("blst:last_blst_ptm_timestamp", System.currentTimeMillis())
                    .apply()
        }

        override fun getIp(): String {
            return keyValueStorage.getString(
                    "blst:ip",
                    PTM_IP
            )
        }
    }

    /**
     * Runs the process check inside both stream filters, so tests can replace it.
     */
    @VisibleForTesting
    internal var processInfo: ProcessInfo = object : ProcessInfo {
        override fun isVpnProcess(): Boolean = ProcessUtils.isVpnProcess(application)
    }

    /**
     * Captures the constructor's vpn parameter, because that parameter is not a property and is
     * only reachable from initializers.
     */
    @VisibleForTesting
    internal var nativePtm: NativePtm = object : NativePtm {
        override fun startPtmTest(ip: String, config: String): Completable {
            return vpn.startPtm(ip, config)
        }
    }

    /**
     * Uses clear rather than dispose, so the observe methods can subscribe again later.
     */
    fun clearDisposables() {
        compositeDisposable.clear()
    }

    /**
     * Nothing runs until this is called, because the stream is cold.
     */
    fun observePtmReadyAndSendIfNeed() {
        compositeDisposable.add(ptmReadyObserver
                .subscribe())
    }

    fun observeVpnConnectAndStartPtmIfNeed() {
        compositeDisposable.add(vpnConnectedObserver.subscribe())
    }

    /**
     * Declared after the seams, so the lambdas read whatever seam is current when each event
     * arrives, not when the stream is built.
     */
    private val ptmReadyObserver: Observable<Unit> = vpn.observeVpnCallbacks(Parcelable::class.java)
            .filter { it is HydraPTM && processInfo.isVpnProcess() }
            .map { it as HydraPTM }
            .doOnNext { Timber.tag("PTM").d("it is HydraPTM it = $it") }
            .filter { it.status == "F" && !ptmReported }
            .map { ptm ->
                ptmReported = true
                Timber.d("${ptm.status} ")
                val wifiInfo = Bundle().apply {
                    val connectionInfo = wifiManager.connectionInfo
                    connectionInfo?.apply {
                        putInt("frequency", frequency)
                        putInt("rssi", rssi)
                        putInt("wifi_link_speed", linkSpeed)
                        // If several configured networks share the current networkId, each one
                        // overwrites "wifi-security", so the last match wins. The flags are
                        // checked in the order index 0, then 2, then 1.
                        wifiManager.configuredNetworks
                                ?.filter { it.networkId == connectionInfo.networkId }
                                ?.forEach {
                                    val allowedKeyManagement = it.allowedKeyManagement
                                    putString("wifi-security", when {
                                        allowedKeyManagement[0] -> "NONE"
                                        allowedKeyManagement[2] -> "WPA_EAP"
                                        allowedKeyManagement[1] -> "WPA_PSK"
                                        else -> "Unknown"
                                    })
                                }
                    }
                }
                TrackerEx.trackPtm(ptm.data, wifiInfo)
                Timber.tag("PTM").d("ptmReported")
            }

    /**
     * distinctUntilChanged drops repeated identical statuses. switchMapCompletable disposes a test
     * that is still running when a new CONNECTED status arrives.
     */
    private val vpnConnectedObserver: Completable = vpn.observeConnectionStatus()
            .observeOn(appSchedulers.io())
            .distinctUntilChanged()
            .filter {
                it.state == VpnState.CONNECTED &&
                        processInfo.isVpnProcess()
            }
            .switchMapCompletable { status ->
                firebaseRemoteConfig.activate()
                // Only "hydra" and "blst" connections start a test; any other protocol completes
                // at once.
                if (status.protocol == "hydra" || status.protocol == "blst") {
                    Timber.tag("PTM").d("ptmStarted")
                    ptmReported = false
                    val ptmConfig = ptmConfig()
                    hydraStore.setPtmStartedTime()
                    Timber.tag("PTM").d("Start prm with config $ptmConfig")
                    // defer delays the IP lookup until subscription. A failed lookup or a failed
                    // test is logged and turned into completion, so the connect stream keeps
                    // running.
                    Completable.defer { nativePtm.startPtmTest(ptmIp(status.protocol), ptmConfig) }
                            .doOnError { Timber.tag("PTM").e(it) }
                            .onErrorComplete()
                } else Completable.complete()
            }


    private fun ptmIp(protocol: String): String {
        return when {
            protocol == "blst" -> {
                PTM_IP
            }
            protocol == "hydra" -> {
                // Resolves the host named by the remote config key through DNS, which blocks; it
                // runs on the io scheduler chosen above.
                InetAddress.getByName(FirebaseRemoteConfig.getInstance().getString(PTM_DOMAIN)).hostAddress ?: ""
            }
            else -> ""
        }
    }

    private fun ptmConfig(): String {
        return blstConfigHelper.getPtmConfig()
    }

    companion object {
        private const val PTM_IP = VitBlstSettings.BLST_DOMAIN
        const val PTM_DOMAIN = "blst_ptm_domain"
    }
}
