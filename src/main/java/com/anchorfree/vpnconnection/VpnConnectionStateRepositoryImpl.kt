/*
 * Derives VPN connection states from the raw status of vpn, gated by the VPN toggle and VPN params
 * stored in connectionStorage. One shared cached stream turns status into states, reports process
 * crashes as reconnecting and stores each state. The public streams add toggle and type checks
 * with switchMap, which drops the old inner stream when the gate changes and emits IDLE while it
 * is closed.
 */
package com.anchorfree.vpnconnection

import androidx.annotation.VisibleForTesting
import com.anchorfree.architecture.data.VpnParamsData.VpnType
import com.anchorfree.architecture.data.VpnStateInfo
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.sdkextensions.skipNextWhen
import com.google.common.base.Optional
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class VpnConnectionStateRepositoryImpl @Inject constructor(
    private val vpn: Vpn,
    private val connectionStorage: ConnectionStorage,
    vpnProcessCrashUseCase: VpnProcessCrashUseCase
) : VpnConnectionStateRepository {

    /**
     * Shared by all subscribers: replay(1) with autoConnect subscribes upstream on the first
     * subscriber and gives late subscribers the latest state. Starting with the stored state lets
     * it emit before vpn reports anything.
     */
    private val vpnConnectionStatusCacheStream: Observable<VpnState> = vpn.observeConnectionStatus()
        .map { it.state }
        .doOnNext { Timber.v("vpn state raw: $it") }
        .distinctUntilChanged()
        .skipNextWhen(
            vpnProcessCrashUseCase.vpnCrashesStream(),
            Status.CONNECTED_STATES_STRICT::contains
        )
        // a crash of the VPN process is reported as reconnecting
        .mergeWith(
            vpnProcessCrashUseCase.vpnCrashesStream().map { VpnState.RECONNECTING }
        )
        .startWithItem(connectionStorage.getLastVpnState())
        .doOnNext {
            // Storing here also rewrites the stored value with the start item, so the stored state
            // follows each emitted one.
            connectionStorage.setLastVpnState(it)
        }
        .replay(1)
        .autoConnect()

    @VisibleForTesting
    internal fun listenStates(vpnType: VpnType) =
        connectionStorage.observeVpnParams()
            .switchMap { data ->
                if (vpnType == VpnType.ANY || (data.isSmartVpn == (vpnType == VpnType.SMART))) {
                    vpnConnectionStatusCacheStream
                        .doOnNext {
                            Timber.v("Vpn type = $vpnType new state emitted: $it")
                        }
                } else {
                    Timber.w("IDLE because $vpnType does not match $data")
                    Observable.just(VpnState.IDLE)
                }
            }

    /**
     * True only while a smart-type VPN with the toggle on is connected, connecting or
     * reconnecting.
     */
    override fun smartVpnActivatedStream(): Observable<Boolean> {
        return vpnConnectionStateStream(VpnType.SMART)
            .map { it in notStrictListOfConnectedStates }
            .distinctUntilChanged()
            .doOnNext {
                Timber.w("is smart vpn activated $it")
            }
    }

    override fun vpnConnectionErrorStream(vpnType: VpnType): Observable<Optional<Throwable>> {
        return vpnConnectionStatusStream(vpnType)
            .map {
                it.vpnException?.let { Timber.e(it, "error of vpn connection") }
                // An absent Optional is emitted when there is no exception, so the stream still
                // emits on each status.
                Optional.fromNullable(it.vpnException)
            }
    }

    override fun vpnConnectionStateStream(vpnType: VpnType): Observable<VpnState> =
        connectionStorage.observeVpnOnToggle()
            .doOnNext {
                Timber.i("VPN toggle is ${if (it) "ON" else "OFF"}")
            }
            .switchMap { vpnToggleOn ->
                if (vpnToggleOn) {
                    // switchMap unsubscribes from listenStates when the toggle turns off, so no
                    // earlier state arrives after IDLE.
                    listenStates(vpnType)
                } else {
                    Timber.w("IDLE because toggle is OFF")
                    Observable.just(VpnState.IDLE)
                }
            }
            .doOnNext {
                Timber.i("vpn state new: $it")
            }

    /**
     * combineLatest waits for both sources, and the cache stream emits its stored state at once,
     * so the first value comes with the first params.
     */
    override fun vpnConnectionStateWithTypeStream() =
        Observable.combineLatest(
            connectionStorage.observeVpnParams().map { it.vpnType },
            vpnConnectionStatusCacheStream,
            ::VpnStateInfo
        )
            .doOnNext { Timber.v("New VpnStateInfo = $it") }

    /**
     * Returns the raw vpn status, without the crash mapping, caching and gating of the state
     * streams.
     */
    override fun vpnConnectionStatusStream(vpnType: VpnType): Observable<Status> {
        return vpn.observeConnectionStatus()
    }

    private val strictListOfConnectedStates = listOf(VpnState.CONNECTED)
    private val notStrictListOfConnectedStates = listOf(
        VpnState.CONNECTED,
        VpnState.CONNECTING,
        VpnState.RECONNECTING
    )

    override fun isVpnConnectedStream(vpnType: VpnType, strictStates: Boolean): Observable<Boolean> {
        return Observable.combineLatest(
            vpnConnectionStateWithTypeStream()
                .map {
                    // Example: for GENERAL with state CONNECTING this is false when strictStates
                    // is true and true otherwise.
                    val list = if (strictStates) strictListOfConnectedStates else notStrictListOfConnectedStates
                    (vpnType == VpnType.ANY || it.vpnType == vpnType) && list.contains(it.vpnState)
                }
                .distinctUntilChanged(),
            Observable.defer {
                // defer picks the source per subscription; only GENERAL also needs the toggle on.
                if (vpnType == VpnType.GENERAL) {
                    connectionStorage.observeVpnOnToggle()
                } else {
                    Observable.just(true)
                }
            },
            { isVpnConnectedByState, isVpnConnectedByToggle ->
                isVpnConnectedByState && isVpnConnectedByToggle
            }
        )
            .doOnNext { Timber.i("is vpn connected = $it") }
            .distinctUntilChanged()
    }
}
