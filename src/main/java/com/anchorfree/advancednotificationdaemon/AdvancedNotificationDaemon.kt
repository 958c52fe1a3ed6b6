/*
 * Watches network changes and VPN status, and warns about an open Wi-Fi hotspot while the VPN is
 * not connected. It also reacts to the two broadcast actions that the warning carries. start()
 * creates the notification channels and then adds three subscriptions to one CompositeDisposable.
 * One is a combined connectivity/VPN stream that decides whether to show or clear the warning, and
 * the other two are one receiver per action. The connect action asks ConnectionStorage to turn the
 * VPN on, the never-show action sets the persistent opt-out flag, and both then cancel the
 * warning.
 */
package com.anchorfree.advancednotificationdaemon

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.anchorfree.androidcore.AndroidCore
import com.anchorfree.architecture.daemons.Daemon
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.networkinfoobserver.ConnectivityChangeCompatObserver
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class AdvancedNotificationDaemon @Inject constructor(
    private val context: Context,
    private val appSchedulers: AppSchedulers,
    vpn: Vpn,
    private val rxBroadcastReceiver: RxBroadcastReceiver,
    private val advancedNotificationDaemonView: AdvancedNotificationDaemonView,
    private val connectionStorage: ConnectionStorage,
    private val notificationStorage: AdvancedNotificationStorage,
    private val connectivityChangeCompatObserver: ConnectivityChangeCompatObserver,
    @AndroidCore private val notificationManager: NotificationManager,
    private val wifiManager: WifiManager,
    private val connectivityManager: ConnectivityManager
) : Daemon {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Emits true for every status whose state is anything other than CONNECTED, so in-between
     * states such as connecting also count as not connected.
     */
    private val vpnNotConnectedStream: Observable<Boolean> = vpn.observeConnectionStatus()
        .map(Status::state)
        .map { it != VpnState.CONNECTED }

    /**
     * Rebuilt from the package name on each read; the same getter feeds both the receiver
     * registration and CouldProtectModel, so the two strings always match.
     */
    private val actionConnect: String
        get() = context.packageName + "action.connect"

    private val actionNeverShow: String
        get() = context.packageName + "action.never_show"

    override val tag: String get() {
        return AdvancedNotificationDaemon::class.java.name
    }

    override fun start() {
        advancedNotificationDaemonView.createChannels()
        observeConnectivityChange()
        observeActionConnect()
        observeActionNeverShow()
    }

    private fun observeActionConnect() {
        compositeDisposable.add(
            rxBroadcastReceiver.observe(actionConnect)
                .subscribeOn(appSchedulers.io())
                .subscribe { _: Intent ->
                    connectionStorage.setVpnState(true, VpnParamsDataInfo("m_ui"))
                    clearWarning()
                }
        )
    }

    private fun observeActionNeverShow() {
        compositeDisposable.add(
            rxBroadcastReceiver.observe(actionNeverShow)
                .subscribeOn(appSchedulers.io())
                .subscribe { _: Intent ->
                    notificationStorage.neverShowNotificationUnsafeNetwork()
                    clearWarning()
                }
        )
    }

    private fun observeConnectivityChange() {
        // combineLatest emits nothing until both streams have emitted once, then re-evaluates on
        // each emission from either one; only the VPN flag is passed on, and the connectivity
        // value acts purely as a trigger.
        compositeDisposable.add(Observable.combineLatest(
            connectivityChangeCompatObserver.observeConnectivityChange(),
            vpnNotConnectedStream,
            { _, t2 -> t2 }
        )
            .subscribe(this::showOrNotNotification))
    }

    private fun clearWarning() {
        Timber.d("clearWarning")
        // Cancels the notification with id 11; every path that hides the warning goes through
        // here.
        notificationManager.cancel(11)
    }

    private fun showInsecureWarning(model: CouldProtectModel) {
        Timber.d("hotspotName = " + model.hotspotName)
        advancedNotificationDaemonView.showInsecureWarning(model)
    }

    private fun showOrNotNotification(vpnNotConnected: Boolean) {
        // When the user has opted out or the VPN is connected, nothing is shown or cancelled, so
        // any notification already posted stays as it is.
        if (notificationStorage.shouldShowNotificationUnsafeNetwork() && vpnNotConnected) {
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                val ssid = getCurrentSsid(wifiManager.connectionInfo)
                var insecure = false
                var hotspotName = ""
                // A null SSID from getCurrentSsid leaves insecure false, so the warning is cleared
                // rather than shown.
                if (ssid != null) {
                    val secure = isWifiSecure(ssid)
                    if (!secure) {
                        hotspotName = ssid
                    }
                    insecure = !secure
                }
                if (insecure) {
                    showInsecureWarning(CouldProtectModel(hotspotName, actionConnect, actionNeverShow))
                } else {
                    clearWarning()
                }
            } else {
                clearWarning()
            }
        }
    }

    private fun getCurrentSsid(info: WifiInfo?): String? {
        val activeNetwork = connectivityManager.activeNetworkInfo
        var ssid: String? = null
        if (activeNetwork != null && info != null) {
            if (activeNetwork.isConnected) {
                // Rejects an empty SSID or one containing NO_SSID, so placeholder names never
                // reach the scan lookup.
                if (info.ssid.isNotEmpty() && !info.ssid.contains(NO_SSID)) {
                    ssid = info.ssid
                }
            }
        }
        return ssid
    }

    private fun isWifiSecure(ssid: String): Boolean {
        val manager = wifiManager
        val list = manager.scanResults
        // last scan result with a matching SSID (WifiInfo quotes it, ScanResult does not), or null when none matches
        val result: ScanResult? = list.lastOrNull { ssid.removeSurrounding("\"") == it.SSID }
        // Secure only when a matching scan entry lists WPA, WPA2 or WEP in its capabilities; with
        // no matching entry, for example when the scan list is empty, the hotspot is reported as
        // insecure.
        return result != null && (result.capabilities.contains("WPA2") ||
                result.capabilities.contains("WPA") ||
                result.capabilities.contains("WEP"))
    }

    companion object {
        private const val NO_SSID = "unknown"
    }
}
