/*
 * Merges screen state, VPN connection state, the turn-off-while-sleep setting and online status
 * into one stream of SystemState snapshots, logging each snapshot.
 */
package com.anchorfree.vpnautoconnect

import com.anchorfree.architecture.observers.ScreenStateObserver
import com.anchorfree.architecture.observers.SystemState
import com.anchorfree.architecture.observers.SystemStateObserver
import com.anchorfree.architecture.repositories.OnlineRepository
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import com.anchorfree.kraken.vpn.Vpn
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Keeps no state of its own, so each call to observeSystemState builds a new combined stream.
 */
class SystemStateObserverImpl @Inject constructor(
    private val screenStateObserver: ScreenStateObserver,
    private val vpn: Vpn,
    private val vpnSettingsStorage: VpnSettingsStorage,
    private val onlineRepository: OnlineRepository
) : SystemStateObserver {

    /**
     * Emits only after all four sources have emitted once, then a full snapshot whenever any
     * source changes; source order must match the SystemState constructor's parameters.
     */
    override fun observeSystemState(): Observable<SystemState> =
        Observable
            .combineLatest(
                screenStateObserver.observeIsScreenOn(),
                vpn.observeConnectionStatus().map { it.state },
                vpnSettingsStorage.observeTurnOffWhileSleep(),
                onlineRepository.isOnlineStream(),
                ::SystemState
            )
            .doOnNext { Timber.d("System state is $it") }
}
