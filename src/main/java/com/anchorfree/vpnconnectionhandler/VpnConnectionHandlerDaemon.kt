/*
 * Keeps the VPN tunnel in step with the on/off toggle and the other connection inputs. Connection
 * state, toggle, tools toggles, virtual location, user, launch params, Android always-on status,
 * custom params and a crash signal are combined into one StateData snapshot. handleStateChange
 * compares each snapshot with the previous one and turns it into a stop, start, restart, config
 * update or no-op. Side effects in the state streams write back to connectionStorage: connection
 * attempted, connection time, toggle reset when a session ends, and toggle on when always-on
 * connects. start() subscribes the handler, error logger, connection-state stream and traffic
 * listener on the io scheduler into one CompositeDisposable.
 */
package com.anchorfree.vpnconnectionhandler

import android.annotation.SuppressLint
import com.anchorfree.architecture.daemons.Daemon
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.data.VpnParamsData
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer
import com.anchorfree.architecture.enforcers.VersionEnforcer
import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.architecture.repositories.CurrentLocationRepository
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import com.anchorfree.architecture.repositories.TrafficListener
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.architecture.system.Time
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase
import com.anchorfree.kraken.client.User
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.krakenextensions.isPremium
import com.firebase.jobdispatcher.JobTrigger
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber

class VpnConnectionHandlerDaemon @Inject constructor(
    private val vpn: Vpn,
    private val connectionStorage: ConnectionStorage,
    private val appSchedulers: AppSchedulers,
    private val connectionTrafficListener: TrafficListener,
    private val appInfoRepository: AppInfoRepository,
    private val time: Time,
    private val versionEnforcer: VersionEnforcer,
    private val vpnCustomParamsSource: VpnCustomParamsSource,
    private val connectionRestrictionEnforcer: ConnectionRestrictionEnforcer,
    private val timeWallRestrictionEnforcer: TimeWallRestrictionEnforcer,
    vpnConnectionStateRepository: VpnConnectionStateRepository,
    currentLocationRepository: CurrentLocationRepository,
    userAccountRepository: UserAccountRepository,
    toolsStorage: FireshieldToolsStorage,
    vpnProcessCrashUseCase: VpnProcessCrashUseCase
) : Daemon {

    private val disposables = CompositeDisposable()
    /**
     * Set when a session begins (CONNECTING) or is interrupted (RECONNECTING, PAUSED); the next
     * ERROR or IDLE clears it and resets the toggle, so a tunnel that stops without the user
     * leaves the toggle off.
     */
    private val waitingForStopToReset: AtomicBoolean = AtomicBoolean(false)

    override val jobErrorRelay: Relay<Throwable> = PublishRelay.create()
    override val tag: String = VpnConnectionHandlerDaemon::class.java.name
    /**
     * Previous snapshot passed to handleStateChange; while null, the first snapshot can never
     * count as a restart, update or policy change.
     */
    private var lastStateData: StateData? = null

    private val virtualLocation: Observable<ServerLocation> =
        currentLocationRepository.observeCurrentLocation()

    private val vpnConnected: Observable<Boolean> =
        vpnConnectionStateRepository.vpnConnectionStateStream()
            .doOnNext { Timber.v("new vpn state = $it") }
            .doOnNext {
                // This check runs before the CONNECTING branch, so the flag set by one session is
                // consumed only by a later ERROR or IDLE. Example: CONNECTING, CONNECTED, IDLE
                // resets the toggle once, while an IDLE with no session before it changes nothing.
                if (waitingForStopToReset.get() && (it == VpnState.ERROR || it == VpnState.IDLE)) {
                            waitingForStopToReset.set(false)
                            resetToggles()
                }

                if (it == VpnState.CONNECTING) {
                    connectionStorage.setConnectionAttempted(true)
                    waitingForStopToReset.set(true)
                }

                if (it == VpnState.RECONNECTING || it == VpnState.PAUSED) {
                    waitingForStopToReset.set(true)
                }
            }
            .distinctUntilChanged()
            .map { it == VpnState.CONNECTED }
            .share()

    /**
     * Not shared, so each subscriber subscribes to the repository stream again; RECONNECTING
     * counts as connecting so the handler does not start a second tunnel.
     */
    private val vpnConnecting: Observable<Boolean> = vpnConnectionStateRepository.vpnConnectionStateStream()
        .map { it == VpnState.CONNECTING || it == VpnState.RECONNECTING }

    /**
     * True only when the status reports always-on and the state is CONNECTED, CONNECTING or
     * RECONNECTING; on a change to true with the toggle off, the toggle is written on with reason
     * "a_other" so the handler does not stop a tunnel Android started.
     */
    private val connectionByAndroidAlwaysOn: Observable<Boolean> =
        vpnConnectionStateRepository.vpnConnectionStatusStream()
            .map { status ->
                status.connectionByAlwaysOn &&
                    listOf(
                        VpnState.CONNECTED, VpnState.CONNECTING, VpnState.RECONNECTING
                    ).contains(status.state)
            }
            .doOnNext { Timber.d("connectionByAlwaysOn = $it") }
            .distinctUntilChanged()
            .doOnNext { isCurrentlyConnectedByAlwaysOn ->
                if (isCurrentlyConnectedByAlwaysOn && !connectionStorage.isVpnToggleOn) {
                    Timber.d("vpn toggle is ON due to alwayson")
                    connectionStorage.setVpnState(
                        true,
                        VpnParamsDataInfo("a_other")
                    )
                }
            }

    /**
     * retry() resubscribes after every error with no limit, so the error stream keeps being
     * consumed after a failure.
     */
    private val errorLogger: Completable = vpnConnectionStateRepository.vpnConnectionErrorStream()
        .doOnError { e -> Timber.e(e, "error in logger") }
        .retry()
        .ignoreElements()

    /**
     * replay(1).autoConnect() connects on the first subscriber and hands later subscribers the
     * latest value; the connection time is rewritten on every emission while the toggle is on, not
     * only when the tunnel connects.
     */
    private val vpnConnectionState: Observable<VpnConnectionStateData> = Observable
        .combineLatest(
            vpnConnected,
            vpnConnecting,
            connectionStorage.observeVpnOnToggle(),
            ::VpnConnectionStateData
        )
        .doOnNext {
            if (it.isOn) {
                connectionStorage.setConnectionTime(time.currentTimeMillis())
            }
        }
        .replay(1)
        .autoConnect()

    /**
     * Runs once, on the first connected value, and passes the current time.
     */
    private val connectionTime = vpnConnected.filter { it }.take(1).flatMapCompletable {
        Completable.fromAction {
            appInfoRepository.setFirstConnectTime(time.currentTimeMillis())
        }
    }

    private val userStatusStream: Observable<User> =
        userAccountRepository.observeChanges().distinctUntilChanged()

    private val launchParametersStream: Observable<VpnParamsData> =
        connectionStorage.observeVpnParams().distinctUntilChanged()

    private val crashResetRelay = PublishRelay.create<Boolean>()

    /**
     * Starts as false; each crash emits true after 7 seconds, which forces the start branch with
     * reason "a_error" even if the state still says connected. A successful start pushes false
     * through crashResetRelay.
     */
    private val hasVpnCrashedStream: Observable<Boolean> =
        vpnProcessCrashUseCase.vpnCrashesStream()
            .map {
                Timber.d("on vpn crash")
                true
            }
            .delay(7, TimeUnit.SECONDS, appSchedulers.computation())
            .mergeWith(crashResetRelay)
            .startWithItem(false)

    /**
     * combineLatest emits nothing until every source has emitted once. throttleLast keeps the
     * newest snapshot in each 200 ms window, and distinctUntilChanged drops snapshots equal to the
     * last one. flatMapCompletable subscribes to each resulting action without waiting for earlier
     * ones to finish.
     */
    private val vpnHandler: Completable = Observable.combineLatest(
        vpnConnectionState,
        toolsStorage.observeToggles(),
        virtualLocation,
        userStatusStream,
        launchParametersStream,
        connectionByAndroidAlwaysOn,
        vpnCustomParamsSource.loadParams(),
        hasVpnCrashedStream,
        ::StateData
    )
        .throttleLast(200, TimeUnit.MILLISECONDS, appSchedulers.computation())
        .distinctUntilChanged()
        .doOnNext { Timber.d("StateData = $it") }
        .flatMapCompletable((::handleStateChange))
        .mergeWith(connectionTime)

    private fun handleStateChange(stateData: StateData): Completable {
        Timber.d("on state changed: $stateData")

        val lastData = lastStateData
        // Changes are measured only against the previous snapshot. Example: while connected,
        // moving from location A to B sets vpnNeedsRestart, and the restart uses "a_reconnect".
        val vpnNeedsRestart =
            lastData != null && stateData.virtualLocation != lastData.virtualLocation
        val vpnNeedsUpdate =
            lastData != null && stateData.user.isPremium != lastData.user?.isPremium
        val policyChanged =
            lastData != null && stateData.vpnParams.appPolicy != lastData.vpnParams.appPolicy

        val policyReconnectNeeded = lastData != null && vpnCustomParamsSource.shouldReconnect(
            lastData.vpnCustomParamsSource,
            stateData.vpnCustomParamsSource
        )

        // Computed even when there is no previous snapshot, in which case null is passed as the
        // old params.
        val blockUpdateConfig = vpnCustomParamsSource.blockUpdateConfig(
            lastData?.vpnCustomParamsSource,
            stateData.vpnCustomParamsSource
        )

        val vpnReconnectNeeded =
            vpnNeedsRestart ||
                vpnNeedsUpdate ||
                policyChanged ||
                policyReconnectNeeded

        // Stored before the chosen action runs, so a failed action is not seen as a difference by
        // the next snapshot.
        lastStateData = stateData

        val gprReason = stateData.vpnParams.gprReason

        // Branch order matters: toggle off always stops; otherwise a tunnel neither connected nor
        // connecting, or a crash, starts; then any detected change restarts; blockUpdateConfig
        // suppresses only the final config update.
        return when {
            !stateData.vpnToggleOn -> {
                Timber.i("Stop VPN")
                vpn.stopVpn(gprReason)
            }

            (!stateData.vpnConnected && !stateData.vpnConnecting) ||
                stateData.hasVpnCrashed -> {

                Timber.i("Start VPN with policy ${stateData.vpnParams.appPolicy}")

                // defer delays the startVpn call until subscription, which launchVpnTask makes
                // happen only after every enforcer has completed.
                Completable.defer {
                    vpn.startVpn(
                        if (stateData.hasVpnCrashed) "a_error" else gprReason,
                        stateData.virtualLocation.locationCode,
                        stateData.vpnParams.appPolicy,
                        stateData.vpnCustomParamsSource
                    )
                }.doOnComplete {
                    // The crash flag is cleared only after a successful start, so a failed start
                    // leaves it true for the next snapshot.
                    crashResetRelay.accept(false)
                }.launchVpnTask()
            }

            vpnReconnectNeeded -> {
                Timber.i("Restart VPN with policy = ${stateData.vpnParams.appPolicy}")

                Completable.defer {
                    vpn.restartVpn(
                        if (policyChanged) gprReason else "a_reconnect",
                        stateData.virtualLocation.locationCode,
                        stateData.vpnParams.appPolicy,
                        stateData.vpnCustomParamsSource
                    )
                }.launchVpnTask()
            }

            blockUpdateConfig -> {
                Completable.complete()
            }

            else -> {
                Timber.i("Update config")
                vpn.updateConfig(
                    stateData.virtualLocation.locationCode,
                    "a_reconnect",
                    stateData.vpnCustomParamsSource
                )
            }
        }.doOnError {
            Timber.w(it)
            jobErrorRelay.accept(it)
        }.onErrorComplete()
    }

    /**
     * Runs the time-wall check, then the connection restriction, then the version check; the first
     * error skips the rest and the wrapped task, resets the toggle, and propagates to
     * handleStateChange's handler.
     */
    private fun Completable.launchVpnTask(): Completable {
        return timeWallRestrictionEnforcer.isConnectionPermitted()
            .andThen(connectionRestrictionEnforcer.isConnectionPermitted())
            .andThen(versionEnforcer.checkUpdateRequired())
            .doOnError { resetToggles() }
            .andThen(this)
    }

    private fun resetToggles() {
        connectionStorage.resetVpnToggle()
    }

    @SuppressLint("RxSubscribeOnError")
    override fun start() {
        // Disposes subscriptions from an earlier start() so a repeated call does not subscribe
        // each stream twice.
        disposables.clear()
        vpnHandler
            .subscribeOn(appSchedulers.io())
            .onErrorComplete()
            .subscribe()
            .also(disposables::add)
        errorLogger
            .subscribeOn(appSchedulers.io())
            .onErrorComplete()
            .subscribe()
            .also(disposables::add)
        vpnConnectionState
            .subscribeOn(appSchedulers.io())
            .onErrorComplete()
            .subscribe()
            .also(disposables::add)
        // Errors from the traffic listener are only logged and end that subscription.
        connectionTrafficListener.startListen()
            .subscribeOn(appSchedulers.io())
            .subscribe(
                {},
                {
                    Timber.e("Error during listening traffic $it")
                }
            )
            .apply { disposables.add(this) }
    }

    /**
     * Returns the Daemon default without change.
     */
    override val trigger: JobTrigger?
        get() = super.trigger
}
