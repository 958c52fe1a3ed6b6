/*
 * Merges five interactor streams into a single HomeViewUiData snapshot and publishes it to the
 * home screen as LiveData. The screen sends events back through uiEvent, and rate-us events are
 * forwarded to the rate dialog interactor. The only state held here is the last published
 * snapshot.
 */
package com.anchorfree.vpnintouch.screens.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.CurrentLocationInteractor
import com.anchorfree.architecture.interactors.RateDialogInteractor
import com.anchorfree.architecture.interactors.UserDataInteractor
import com.anchorfree.architecture.interactors.VpnRealConnectionStatusInteractor
import com.anchorfree.architecture.interactors.eventsmappers.toRateDialogInteractorEvent
import com.anchorfree.architecture.interactors.uievents.HomeViewUiData
import com.anchorfree.architecture.interactors.uievents.RateUsUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class VitHomeViewModel @Inject constructor(
    locationInteractor: CurrentLocationInteractor,
    private val rateDialogInteractor: RateDialogInteractor,
    userDataInteractor: UserDataInteractor,
    vpnRealConnectionStatusInteractor: VpnRealConnectionStatusInteractor,
    appSchedulers: AppSchedulers
    ) : BaseViewModel() {

    /**
     * Holds the latest combined snapshot; callers see it only through the read-only data property.
     */
    private val dataLive = MutableLiveData<HomeViewUiData>()

    val data: LiveData<HomeViewUiData>
        get() = dataLive

    init {
        // combineLatest emits nothing until all five streams have emitted at least once. After
        // that, any change in any one stream produces a new snapshot built with the latest values
        // of the other four. The snapshots are built on the computation scheduler and delivered on
        // main, because LiveData.value may only be set from the main thread.
        Observable.combineLatest(
            locationInteractor.currentLocationStream,
            userDataInteractor.userStream,
            rateDialogInteractor.getShowRateDialogStream(),
            userDataInteractor.userDisplayStream,
            vpnRealConnectionStatusInteractor.vpnState,
        ) { locationItem, user, showRate, userDisplay, vpnState ->
            HomeViewUiData(
                locationItem,
                user,
                showRate,
                userDisplay,
                vpnState,
            )
        }
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())
            .subscribeManaged(
                this,
                { dataLive.value = it }
            )
    }

    /**
     * Runs the base handling first, then maps only RateUsUiEvent to a rate dialog interactor
     * event; every other event type gets no further handling here.
     */
    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        when (uiEvent) {
            is RateUsUiEvent -> {
                rateDialogInteractor.accept(uiEvent.toRateDialogInteractorEvent())
            }
        }
    }
}
