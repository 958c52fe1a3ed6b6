/*
 * Turns the VPN on or off by itself in response to app launch, network changes, preference
 * toggles, screen sleep and wake, device boot, launches of other apps and joining a trusted Wi-Fi
 * network. init() subscribes each trigger stream once, and every subscription goes into one
 * CompositeDisposable that clear() disposes. Every start trigger except screen wake goes through
 * startVpn, which runs the canStartVpn checks and then tryStartVpn. Starting and stopping only
 * write the wanted state and its VpnParamsData to ConnectionStorage. The screen-wake path calls
 * tryStartVpn directly after running its own checks.
 */
package com.anchorfree.vpnautoconnect

import android.content.Context
import android.content.Intent
import com.anchorfree.architecture.data.VpnParamsData
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.enforcers.VersionEnforcer
import com.anchorfree.architecture.observers.SystemStateObserver
import com.anchorfree.architecture.repositories.NetworkInfoResolver
import com.anchorfree.architecture.repositories.OnlineRepository
import com.anchorfree.architecture.repositories.SmartVpnRepository
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.usecase.VpnStartTriggerUseCase
import com.anchorfree.architecture.vpn.VpnAutoSwitcher
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import com.anchorfree.kraken.vpn.AppPolicy
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.toolkit.permissions.AndroidPermissions
import dagger.Reusable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@Reusable
class VpnAutoSwitcherImpl @Inject constructor(
    private val context: Context,
    private val storage: Storage,
    private val vpn: Vpn,
    private val networkInfoObserver: NetworkInfoResolver,
    private val onlineRepository: OnlineRepository,
    private val androidPermissions: AndroidPermissions,
    private val connectionStorage: ConnectionStorage,
    private val appSchedulers: AppSchedulers,
    private val vpnSettingsStorage: VpnSettingsStorage,
    private val systemStateObserver: SystemStateObserver,
    private val trustedWifiNetworksRepository: TrustedWifiNetworksRepository,
    private val trustedWifiNetworkObserver: TrustedWifiNetworkObserver,
    private val smartVpnRepository: SmartVpnRepository,
    private val vpnStartByAppLaunchRepository: VpnStartByAppLaunchRepository,
    private val versionEnforcer: VersionEnforcer,
    private val startOnBootTriggerUseCase: VpnStartTriggerUseCase
) : VpnAutoSwitcher {
    /**
     * Holds every subscription made by init(); once clear() has disposed it, anything added later
     * is disposed at once, so this instance cannot be restarted.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Zips five one-shot checks, and each must emit before a decision is made. Example: VPN
     * CONNECTED with smart params, request not smart, online, permission granted, no update
     * required gives true.
     */
    private fun canStartVpn(data: VpnParamsData): Single<Boolean> {
        // A completed update check means no update is needed (false), and any error from it is
        // taken as an update being required (true).
        val promise = versionEnforcer.checkUpdateRequired()
            .toSingle { false }
            .onErrorReturn { true }
        val single = Single.zip(
            getVpnStatus()
                .map { it.state }
                .map {
                    // Only states outside these four count as disconnected. A failure to read the
                    // status also counts as not disconnected, which blocks any start not allowed
                    // as a smart-to-regular switch.
                    when (it) {
                        VpnState.CONNECTED,
                        VpnState.CONNECTING,
                        VpnState.DISCONNECTING,
                        VpnState.RECONNECTING -> false
                        else -> true
                    }
                }
                .onErrorReturn { false },
            Single.fromCallable { onlineRepository.isOnline() },
            isCurrentVpnSmart(),
            Single.fromCallable { androidPermissions.isVpnPermissionGranted() },
            promise
        ) { isVpnDisconnected, isOnline, isCurrentSmart, isVpnPermissionGranted, isAppUpdateRequired ->
            // while a VPN is active, only a switch from a smart VPN to a regular one may start
            if (!isVpnDisconnected) {
                // A smart request never replaces an active connection.
                if (data.isSmartVpn) {
                    return@zip false
                }
                // A regular request may replace only a smart connection; an active regular one is
                // left alone.
                if (!isCurrentSmart) {
                    return@zip false
                }
            }
            isOnline && isVpnPermissionGranted && !isAppUpdateRequired
        }
        return single
            .doOnSuccess { canStart -> Timber.d("can start vpn: $canStart") }
    }

    /**
     * Reads the start-on-launch setting once; first(false) makes an empty stream mean do not
     * start.
     */
    private fun connectToVpnOnAppLaunch() {
        vpnSettingsStorage.observeStartOnAppLaunch()
            .subscribeOn(appSchedulers.background())
            .first(false)
            .filter { shouldStart -> shouldStart }
            .flatMapSingle {
                // Start requests from this path carry this app's own package name.
                startVpn(
                    VpnParamsDataInfo(
                        "a_app_run",
                        context.packageName
                    )
                )
            }
            .subscribe({
                Timber.v("connectToVpnOnAppLaunch vpn started = $it")
            }, {
                Timber.e(it, "Error in connectToVpnOnAppLaunch")
            })
            .also(compositeDisposable::add)
    }

    /**
     * Merges starts caused by network events with starts caused by turning a preference on.
     * publish shares one subscription to the network-change source among the three network
     * branches.
     */
    private fun getNetworkConnectionObservable(): Observable<Boolean> =
        Observable.merge(
            networkInfoObserver.observeNetworkChanges()
                .toObservable()
                .publish { intent: Observable<Intent> ->
                    Observable.merge(
                        connectOnNetworkAvailable(
                            intent,
                            ::isVpnStartOnMobileNetworkEnabled,
                            ::isMobileNetwork,
                        ),
                        connectOnNetworkAvailable(
                            intent,
                            ::isVpnStartOnSecuredWifiNetworkEnabled,
                            ::isSecuredWifi,
                            ::isCurrentNetworkKnown,
                        ),
                        connectOnNetworkAvailable(
                            intent,
                            ::isVpnStartOnUnsecuredWifiNetworkEnabled,
                            ::isUnsecuredWifi,
                            ::isCurrentNetworkKnown,
                        )
                    )
                },
            getNetworkPreferencesChangeObservable(STAY_ON_MOBILE_NETWORK_KEY, ::isMobileNetwork),
            getNetworkPreferencesChangeObservable(STAY_ON_SECURED_WIFI_NETWORK_KEY, ::isSecuredWifi),
            getNetworkPreferencesChangeObservable(STAY_ON_UNSECURED_WIFI_NETWORK_KEY, ::isUnsecuredWifi)
        )

    /**
     * Checks run in this order for each network event: the network type, then the user preference
     * read at that moment, then the optional ignore check. By default nothing is ignored (the
     * mobile branch), while both Wi-Fi branches skip trusted networks.
     */
    private fun connectOnNetworkAvailable(
        intentObservable: Observable<Intent>,
        isEnabled: () -> Boolean,
        isNetworkSufficient: (Intent) -> Boolean,
        shouldIgnoreConnection: () -> Single<Boolean> = { Single.just(false) }
    ): Observable<Boolean> {
        return intentObservable
            .filter { isNetworkSufficient(it) }
            .doOnNext { Timber.i("Network switched") }
            .flatMapSingle { Single.fromCallable { isEnabled() } }
            .filter { it }
            .flatMapSingle { shouldIgnoreConnection() }
            .filter { ignore -> !ignore }
            .flatMap { startVpn(VpnParamsDataInfo("a_network")).toObservable() }
    }

    /**
     * Takes only the current status; this errors if the status stream ends without emitting.
     */
    private fun getVpnStatus(): Single<Status> {
        return vpn.observeConnectionStatus().firstOrError()
    }

    /**
     * Uses the smart flag of the last stored VPN params, not of the pending request.
     */
    private fun isCurrentVpnSmart(): Single<Boolean> = connectionStorage.observeVpnParams().firstOrError().map { it.isSmartVpn }

    /**
     * skip(1) drops the first value, so only a later switch to true can start the VPN. The network
     * check is passed null because no network event comes with a preference change.
     */
    private fun getNetworkPreferencesChangeObservable(
        key: String,
        isNetworkSufficient: (Intent?) -> Boolean
    ): Observable<Boolean> {
        return storage.observeBoolean(key)
            .skip(1)
            .filter { it }
            .doOnNext { Timber.i("Preference changed: $it") }
            .filter { isNetworkSufficient(null) }
            .flatMapSingle { startVpn(VpnParamsDataInfo("a_network")) }
    }

    /**
     * True means a trusted network, which makes the Wi-Fi branches skip the start.
     */
    private fun isCurrentNetworkKnown(): Single<Boolean> {
        return trustedWifiNetworksRepository.isConnectedToTrustedNetwork()
    }

    /**
     * An unset preference defaults to false, so that network type never triggers a start.
     */
    private fun isVpnStartOnMobileNetworkEnabled() = storage.getBoolean(STAY_ON_MOBILE_NETWORK_KEY, false)
    private fun isVpnStartOnSecuredWifiNetworkEnabled() = storage.getBoolean(STAY_ON_SECURED_WIFI_NETWORK_KEY, false)
    private fun isVpnStartOnUnsecuredWifiNetworkEnabled() = storage.getBoolean(STAY_ON_UNSECURED_WIFI_NETWORK_KEY, false)

    private fun isMobileNetwork(intent: Intent?): Boolean {
        return networkInfoObserver.isMobileNetwork(intent)
    }

    private fun isSecuredWifi(intent: Intent?): Boolean {
        return networkInfoObserver.isSecuredWifi(intent)
    }

    private fun isUnsecuredWifi(intent: Intent?): Boolean {
        return networkInfoObserver.isUnsecuredWifi(intent)
    }

    /**
     * When the screen goes off while connected with turn-off-while-sleep on, the VPN is stopped
     * and a restart waits for wake. switchMapSingle drops a pending wait if a new qualifying
     * screen-off arrives first.
     */
    private fun getScreenStateObservable(): Observable<Boolean> = systemStateObserver.observeSystemState()
        .distinctUntilChanged()
        .filter {
            !it.screenOn &&
                it.turnOffWhileSleepIsOn &&
                it.vpnState == VpnState.CONNECTED
        }
        .switchMapSingle { _ ->
            val start = systemStateObserver.observeSystemState()
                .distinctUntilChanged()
                .filter {
                    // The restart waits for screen on, VPN IDLE, online and permission granted;
                    // states needing an app update are skipped until one passes.
                    it.screenOn &&
                        it.turnOffWhileSleepIsOn &&
                        it.vpnState == VpnState.IDLE &&
                        it.isOnline &&
                        androidPermissions.isVpnPermissionGranted()
                }
                .flatMapMaybe { startState ->
                    versionEnforcer.checkUpdateRequired()
                        .toSingle { false }
                        .onErrorReturn { true }
                        .filter { required -> !required }
                        .map { startState }
                }
                .firstOrError()

            // Stop and the wait for wake run together. The start runs only after the stop write
            // succeeded and a qualifying wake state arrived; a failed stop returns false and no
            // restart is attempted.
            Single.zip(
                tryStopVpn(VpnParamsDataInfo("a_sleep")),
                start,
                { stop, state ->
                    Timber.i("Start conditions stopped / state: $stop / $state")
                    stop && state.screenOn
                }
            ).flatMap { shouldStart ->
                if (shouldStart) tryStartVpn(VpnParamsDataInfo("a_sleep")) else Single.just(false)
            }
        }

    /**
     * After an error the chain is resubscribed up to DEFAULT_RETRY_COUNTER times; after that the
     * error is logged and network triggers stop for good.
     */
    private fun observeNetworkChanges() {
        getNetworkConnectionObservable()
            .retry(DEFAULT_RETRY_COUNTER)
            .subscribe(
                { Timber.i("Vpn started on Network change: $it") },
                { Timber.e(it, "Observe Network error") }
            ).apply { compositeDisposable.add(this) }
    }

    /**
     * No retry here: one error ends boot-triggered starts.
     */
    private fun observeDeviceBoot() {
        startOnBootTriggerUseCase
            .shouldStartVpnStream()
            .flatMapSingle { info -> startVpn(info) }
            .subscribe(
                { Timber.i("VPN started on device boot: $it") },
                { Timber.e(it, "Observe device boot error") }
            ).apply { compositeDisposable.add(this) }
    }

    private fun observeScreenState() {
        getScreenStateObservable()
            .retry(DEFAULT_RETRY_COUNTER)
            .subscribe(
                { Timber.i("VPN responded to screen change: $it") },
                { Timber.e(it, "Observe screen state error") }
            ).apply { compositeDisposable.add(this) }
    }

    /**
     * App-launch triggers are followed only while smart VPN is available. switchMap drops the
     * launch stream when availability turns false, and never() keeps it silent until availability
     * is true again.
     */
    private fun observeOtherAppsLaunch() {
        smartVpnRepository.isSmartVpnAvailable()
            .switchMap { available ->
                when (available) {
                    true -> vpnStartByAppLaunchRepository.shouldVpnStartDueToAppLaunch()
                    false -> Observable.never()
                }
            }
            .filter { it.shouldStartVpn }
            .flatMapSingle { connect ->
                startVpn(
                    VpnParamsDataInfo(
                        "a_app_run",
                        connect.packageName,
                        AppPolicy.forApps(connect.selectedApps + context.packageName)
                    )
                )
            }
            .subscribeOn(appSchedulers.background())
            .subscribe(
                {
                    Timber.i("was vpn start triggered = $it")
                },
                {
                    Timber.e(it, "observeAppLaunch error")
                }
            ).apply { compositeDisposable.add(this) }
    }

    /**
     * Each trusted-network event reads the VPN state and writes a stop only when shouldStopVpn
     * allows it.
     */
    private fun observeTrustedWifiNetworkConnection() {
        trustedWifiNetworkObserver.observeTrustedWifiNetwork()
            .flatMapSingle { shouldStopVpn() }
            .filter { it }
            .doOnNext { Timber.i("Try to stop VPN on network change") }
            .flatMapSingle { tryStopVpn(VpnParamsDataInfo("a_network")) }
            .retry(DEFAULT_RETRY_COUNTER)
            .subscribe(
                { Timber.i("Vpn stopped on switch to Trusted Wifi Network: $it") },
                { Timber.e(it, "error during stopping VPN connection") }
            ).apply { compositeDisposable.add(this) }
    }

    /**
     * Example: CONNECTING or CONNECTED gives true; IDLE or DISCONNECTING gives false, since
     * nothing is left to stop.
     */
    private fun shouldStopVpn(): Single<Boolean> {
        return vpn.observeConnectionStatus().firstOrError().map {
            Timber.d("connection state ${it.state}")
            it.state != VpnState.DISCONNECTING && it.state != VpnState.IDLE
        }
    }

    /**
     * Resolves false without side effects when any check fails; otherwise it records the start
     * request.
     */
    private fun startVpn(data: VpnParamsData): Single<Boolean> =
        canStartVpn(data)
            .doOnSuccess {
                Timber.tag("BOOT_DEBUG").i("Can start VPN: $it")
            }
            .flatMap { canStartVpn ->
                if (canStartVpn) {
                    tryStartVpn(data)
                } else {
                    Single.just(false)
                }
            }

    /**
     * Only records the wanted state; an exception from the storage write reaches the subscriber as
     * an error.
     */
    private fun tryStartVpn(data: VpnParamsData): Single<Boolean> =
        Completable.fromAction {
            Timber.d("set start vpn flag;" + " params = ${data}")
            connectionStorage.setVpnState(true, data)
        }.toSingleDefault(true)

    /**
     * Unlike tryStartVpn, a failed write becomes false instead of an error, so the screen and
     * trusted-network chains keep running.
     */
    private fun tryStopVpn(data: VpnParamsData): Single<Boolean> =
        Completable.fromAction { connectionStorage.setVpnState(false, data) }
            .toSingleDefault(true)
            .onErrorReturnItem(false)

    /**
     * Each call subscribes every trigger again, so this should run once per instance.
     */
    override fun init() {
        connectToVpnOnAppLaunch()
        observeNetworkChanges()
        observeScreenState()
        observeDeviceBoot()
        observeOtherAppsLaunch()
        observeTrustedWifiNetworkConnection()
    }

    /**
     * Ends every trigger subscription; later init() calls have no lasting effect.
     */
    fun clear() {
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * Also counts resubscriptions for the screen and trusted-network chains.
         */
        const val DEFAULT_RETRY_COUNTER = 3L

        /**
         * Storage keys for the per-network start preferences; both the one-shot reads and the
         * change streams use them.
         */
        private const val STAY_ON_MOBILE_NETWORK_KEY =
            "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_mobile_network"
        private const val STAY_ON_SECURED_WIFI_NETWORK_KEY =
            "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_secured_wifi"
        private const val STAY_ON_UNSECURED_WIFI_NETWORK_KEY =
            "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_unsecured_wifi"
    }
}
