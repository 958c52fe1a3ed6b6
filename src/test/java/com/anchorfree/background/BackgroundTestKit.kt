/*
 * Builds the app's preference storage, connection settings and network observer over Robolectric's
 * system services, so tests can drive network changes and watch the outcome. Work on the
 * computation scheduler waits on the test clock until announceNetworkChange advances it; every
 * other scheduler runs inline. joinWifi and joinMobileNetwork set the active network and then
 * announce it, while goOffline only sets it. EngineVpn stands in for the VPN engine, with statuses
 * and callbacks pushed by the test.
 */
package com.anchorfree.background

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.anchorfree.architecture.data.MoshiAdapterModule
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.connectionpreferences.ConnectionPreferences
import com.anchorfree.kraken.vpn.AppPolicy
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.networkinfoobserver.NetworkInfoObserver
import com.anchorfree.preferences.Preferences
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The app's own storage, connection settings and network observer over Robolectric's system
 * services; time-based operators run on [time], everything else at once.
 */
class BackgroundTestKit {
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * A virtual clock: tasks scheduled on it run only when a test advances it.
     */
    val time = TestScheduler()
    val schedulers = object : AppSchedulers {
        override fun io(): Scheduler = Schedulers.trampoline()
        // The only scheduler tied to time, so debounces and timers on computation wait for the
        // clock.
        override fun computation(): Scheduler = time
        override fun main(): Scheduler = Schedulers.trampoline()
        override fun single(): Scheduler = Schedulers.trampoline()
        override fun background(): Scheduler = Schedulers.trampoline()
    }
    /**
     * Kept in its own preferences file, apart from the default preferences that appStorage reads.
     */
    val storage = Preferences(context.getSharedPreferences("background", Context.MODE_PRIVATE), schedulers)
    val connectionStorage = ConnectionPreferences(storage, MoshiAdapterModule.provideMoshi())
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    val wifiManager = context.getSystemService(WifiManager::class.java)!!
    val rxBroadcastReceiver = RxBroadcastReceiver(context)
    val vpn = EngineVpn()

    /** The started application's own storage (its default shared preferences) and its VPN toggle. */
    val appStorage = Preferences(PreferenceManager.getDefaultSharedPreferences(context), schedulers)
    val appConnection = ConnectionPreferences(appStorage, MoshiAdapterModule.provideMoshi())

    /**
     * With the prepare result set to null, VpnService.prepare returns null, so
     * VpnPermissions.granted reports true.
     */
    init {
        // the user has allowed the app to set up VPN connections
        ShadowVpnService.setPrepareResult(null)
    }

    /**
     * Built on first read, after the init block has run, so a test that never reads it never
     * creates the observer.
     */
    val networkInfoObserver by lazy {
        NetworkInfoObserver(
            context, connectivityManager, context.getSystemService(TelephonyManager::class.java),
            wifiManager, rxBroadcastReceiver, schedulers
        )
    }

    /** Joins a Wi-Fi network: open (no key management configured), or one scanned with [capabilities]. */
    fun joinWifi(ssid: String, capabilities: String? = null) {
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED
            )
        )
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setNetworkId(7)
        shadowOf(wifiManager).setConnectionInfo(info)
        // With no capabilities the scan list is empty. With them, it holds one result whose SSID
        // matches the joined network, for example [WPA2-PSK-CCMP][ESS] for Home.
        shadowOf(wifiManager).setScanResults(listOfNotNull(capabilities?.let {
            ScanResult().apply { SSID = ssid; this.capabilities = it }
        }))
        announceNetworkChange()
    }

    fun joinMobileNetwork() {
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.CONNECTED
            )
        )
        announceNetworkChange()
    }

    fun goOffline() {
        // Sends no broadcast and moves no time; call announceNetworkChange afterwards for
        // observers to react.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
    }

    /** The system's connectivity broadcast, past the observer's 500 ms debounce. */
    fun announceNetworkChange() {
        context.sendBroadcast(android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Delivers the broadcast to receivers on the main looper first, so the change enters the
        // debounce before the clock moves; advancing first would leave it waiting.
        shadowOf(Looper.getMainLooper()).idle()
        // One second is more than the 500 ms window, so the debounced value is emitted now.
        time.advanceTimeBy(1, TimeUnit.SECONDS)
    }
}

/**
 * The VPN as the engine reports it: its state and callbacks are pushed by the test, and the start
 * requests it gets are kept.
 */
class EngineVpn : Vpn by Vpn.EMPTY {
    /**
     * Starts at IDLE and replays the latest status to each new subscriber, so observers see the
     * current state at once.
     */
    val statuses: BehaviorSubject<Status> = BehaviorSubject.createDefault(Status(VpnState.IDLE))
    /**
     * No replay: a subscriber gets only the callbacks pushed after it subscribes, and ofType then
     * keeps those of the requested class.
     */
    val callbacks: PublishSubject<Parcelable> = PublishSubject.create()
    val startReasons = mutableListOf<String>()

    override fun observeConnectionStatus(): Observable<Status> = statuses

    override fun <T : Parcelable> observeVpnCallbacks(type: Class<T>): Observable<T> = callbacks.ofType(type)

    /**
     * fromAction runs only on subscription, so a reason is recorded only when the returned
     * Completable is subscribed. Statuses does not change here; the test pushes any new state
     * itself.
     */
    override fun startVpn(reason: String, virtualLocation: String, appPolicy: AppPolicy, extra: Bundle): Completable =
        Completable.fromAction { startReasons += reason }
}
