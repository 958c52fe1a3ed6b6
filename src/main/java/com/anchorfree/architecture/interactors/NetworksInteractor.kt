/*
 * Keeps three auto-connect switches that read and write VPN settings storage, and turns switch
 * events into fresh snapshots of all switch states. Events pushed through accept go into a relay.
 * getData keeps only switch-change events, applies each one to the matching switch, then emits a
 * rebuilt list. Each subscriber first gets a snapshot of the current states, before any event.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.data.settings.ActiveSwitch
import com.anchorfree.architecture.interactors.events.NetworksInterEvent
import com.anchorfree.architecture.interactors.uievents.NetworksUiData
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class NetworksInteractor @Inject constructor(
    private val vpnSettingsStorage: VpnSettingsStorage,
) {

    /**
     * The relay does not replay, so events accepted while getData has no subscriber are dropped
     * rather than queued.
     */
    private val upstream: Relay<NetworksInterEvent> = PublishRelay.create<NetworksInterEvent>()

    /**
     * Auto-connect switches, each bound to its setting in [VpnSettingsStorage].
     */
    private val settingsList: MutableList<ActiveSwitch> = mutableListOf(
        ActiveSwitch(
            "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_unsecured_wifi",
            "btn_auto_connect_unsecured_wifi",
            { vpnSettingsStorage.turnOnIfUnsecuredWifi = it },
            { vpnSettingsStorage.turnOnIfUnsecuredWifi }
        ),
        ActiveSwitch(
            "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_secured_wifi",
            "btn_auto_connect_secured_wifi",
            { vpnSettingsStorage.turnOnIfSecuredWifi = it },
            { vpnSettingsStorage.turnOnIfSecuredWifi }
        ),
        ActiveSwitch(
            "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_mobile_network",
            "btn_auto_connect_cellular_networks",
            { vpnSettingsStorage.turnOnIfMobileNetwork = it },
            { vpnSettingsStorage.turnOnIfMobileNetwork }
        )
    )

    /**
     * Updates the state of the switch matching the event's name.
     */
    private fun updateSwitchState(inter: NetworksInterEvent.NetworksInter) {
        // Matching is by name only. An event whose name matches no switch changes nothing, but a
        // refreshed list is still emitted.
        val switch = settingsList.firstOrNull { it.name == inter.state.name }
        switch?.state = inter.state.state
    }

    /**
     * Map list of ActiveSwitch to list of NetworkState.
     */
    private fun getValidSettingsList(): Observable<NetworksUiData> {
        // fromCallable defers the mapping to subscription time, so each snapshot reads the switch
        // states as they are then, not when getData was called.
        return Observable.fromCallable<List<NetworkState>> {
            settingsList.map { NetworkState(it.name, it.state) }
        }.map { NetworksUiData(it) }
    }

    /**
     * Used for capturing UI events.
     */
    fun accept(uiEvent: NetworksInterEvent) {
        upstream.accept(uiEvent)
    }

    /**
     * Stream of network settings, emitted initially and after each switch update.
     */
    fun getData(): Observable<NetworksUiData> {
        return upstream.ofType(NetworksInterEvent.NetworksInter::class.java)
            .flatMap {
                // Chaining andThen after the Completable builds the snapshot only after the state
                // update has run, so the emitted list includes that change.
                Completable.fromAction { updateSwitchState(it) }
                    .andThen(getValidSettingsList())
            }
            .startWith(getValidSettingsList())
    }
}
