/*
 * Combines theme, sleep, unsafe-network notification, transport, kill-switch and manufacturer
 * values into SettingsUiData and publishes it as LiveData. The stream is assembled once in init,
 * combined on the computation scheduler and written to the LiveData on the main scheduler. In the
 * other direction, uiEvent sends theme, notification and transport changes to the component that
 * owns each of them, then passes every event to the general settings interactor.
 */
package com.anchorfree.mvvmviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationStorage
import com.anchorfree.architecture.data.Manufacturer
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.ConnectionInteractor
import com.anchorfree.architecture.interactors.GeneralSettingsInteractor
import com.anchorfree.architecture.interactors.ThemeInteractor
import com.anchorfree.architecture.interactors.events.ChangeThemeInterEvent
import com.anchorfree.architecture.interactors.uievents.ChangeThemeUiEvent
import com.anchorfree.architecture.interactors.uievents.ChangeTransportUiEvent
import com.anchorfree.architecture.interactors.uievents.ChangeUnsafeNotificationUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function6
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val themeInteractor: ThemeInteractor,
    private val connectionInteractor: ConnectionInteractor,
    private val settingsInteractor: GeneralSettingsInteractor,
    private val notificationStorage: AdvancedNotificationStorage,
    appSchedulers: AppSchedulers
) : BaseViewModel() {

    private val _uiData = MutableLiveData<SettingsUiData>()

    val uiData: LiveData<SettingsUiData>
        get() = _uiData

    init {
        // Nothing is emitted until all six sources have emitted once. The manufacturer check runs
        // only here, so isXiaomi never changes afterwards. Function6 parameters bind by position,
        // so reordering the sources also requires reordering the lambda parameters.
        val observable = Observable.combineLatest(
            themeInteractor.themeStream,
            settingsInteractor.turnOffWhileSleep,
            notificationStorage.shouldNeverShowNotificationUnsafeNetworkObservable(),
            connectionInteractor.observeTransport,
            settingsInteractor.isKillSwitchEnabled,
            Observable.just(Manufacturer.isXiaomi()),
            Function6 { theme, turnOffWhileSleep, neverShowNotificationUnsafeNetwork, protocol, isKillSwitchEnabled, isXiaomi ->
                SettingsUiData(
                    notifyUnprotected = !neverShowNotificationUnsafeNetwork,
                    pauseSleep = turnOffWhileSleep,
                    protocol = protocol,
                    isKillSwitchEnabled = isKillSwitchEnabled,
                    theme = theme,
                    isXiaomi = isXiaomi
                )
            }
        )
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())
            .map { _uiData.value = it }

        // The LiveData write happens inside map, so it takes effect only while this subscription
        // is active.
        subscribeManaged(observable, this)
    }

    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        // The notification storage keeps the inverse flag. For example, show = true stores
        // neverShow = false, which matches the negation used for notifyUnprotected in init.
        when (uiEvent) {
            is ChangeThemeUiEvent -> themeInteractor.accept(ChangeThemeInterEvent(uiEvent.id))
            is ChangeUnsafeNotificationUiEvent -> notificationStorage.setNeverShowNotificationUnsafeNetwork(!uiEvent.show)
            is ChangeTransportUiEvent -> connectionInteractor.accept(uiEvent)
            else -> {}
        }
        // This runs for every event, including the three handled above, after their specific
        // handling.
        settingsInteractor.accept(uiEvent)
    }
}
