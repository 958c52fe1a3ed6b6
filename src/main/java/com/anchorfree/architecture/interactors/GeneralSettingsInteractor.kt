/*
 * Reads VPN auto-start settings and observes the pause and kill-switch flags from settings
 * storage. It writes those two flags back from UI events.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.uievents.ChangeKillSwitchUiEvent
import com.anchorfree.architecture.interactors.uievents.ChangePauseUiEvent
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GeneralSettingsInteractor @Inject constructor(private val settingsStorage: VpnSettingsStorage) {

    /**
     * These five values are read once at construction, so later storage changes are not seen here,
     * unlike the two observables below.
     */
    val startOnBoot: Boolean = settingsStorage.startOnBoot
    val startOnAppLaunch: Boolean = settingsStorage.startOnAppLaunch
    val turnOnIfUnsecuredWifi: Boolean = settingsStorage.turnOnIfUnsecuredWifi
    val turnOnIfSecuredWifi: Boolean = settingsStorage.turnOnIfSecuredWifi
    val turnOnIfMobileNetwork: Boolean = settingsStorage.turnOnIfMobileNetwork
    val turnOffWhileSleep: Observable<Boolean> = settingsStorage.observeTurnOffWhileSleep()
    val isKillSwitchEnabled: Observable<Boolean> = settingsStorage.observeIsKillSwitchEnabled()

    /**
     * Only ChangePauseUiEvent and ChangeKillSwitchUiEvent are handled, and any other event is
     * silently ignored.
     */
    fun accept(uiEvent: BaseUiEvent) {
        if (uiEvent is ChangePauseUiEvent) {
            settingsStorage.turnOffWhileSleep = uiEvent.pause
        } else if (uiEvent is ChangeKillSwitchUiEvent) {
            settingsStorage.isKillSwitchEnabled = uiEvent.enabled
        }
    }
}
