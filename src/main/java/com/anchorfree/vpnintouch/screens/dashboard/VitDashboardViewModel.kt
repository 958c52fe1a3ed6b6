/*
 * Merges several interactor streams into one dashboard state for the UI and forwards connection
 * events back to the connection interactor. The init block first joins online status, traffic and
 * timer into UiData. It then joins that with connection data, user and VPN state into
 * VitDashboardData, which is posted to a LiveData on the main scheduler. Because combineLatest is
 * used, nothing reaches the UI until every source stream has produced at least one item.
 */
package com.anchorfree.vpnintouch.screens.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.ConnectionInteractor
import com.anchorfree.architecture.interactors.OnlineInteractor
import com.anchorfree.architecture.interactors.TimerInteractor
import com.anchorfree.architecture.interactors.TrafficInteractor
import com.anchorfree.architecture.interactors.UserDataInteractor
import com.anchorfree.architecture.interactors.VpnRealConnectionStatusInteractor
import com.anchorfree.architecture.interactors.eventsmappers.toConnectionInteractorEvent
import com.anchorfree.architecture.interactors.uievents.ConnectionUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class VitDashboardViewModel @Inject constructor(
        private val connectionInteractor: ConnectionInteractor,
        userDataInteractor: UserDataInteractor,
        vpnRealConnectionStatusInteractor: VpnRealConnectionStatusInteractor,
        onlineInteractor: OnlineInteractor,
        trafficInteractor: TrafficInteractor,
        timerInteractor: TimerInteractor,
        appSchedulers: AppSchedulers
) : BaseViewModel() {

    /**
     * Only this view model writes here; the UI reads the same object through data as read-only
     * LiveData.
     */
    private val mutableData = MutableLiveData<VitDashboardData>()
    val data: LiveData<VitDashboardData> = mutableData

    init {
        // After all sources have emitted, a new item from any one source re-emits a full snapshot
        // with the latest values of the rest. For example, a traffic update alone yields a new
        // VitDashboardData with the same connection, user and VPN state. Delivery is switched to
        // main because LiveData value may only be set on the main thread.
        Observable
                .combineLatest(
                        onlineInteractor
                                .isOnlineStream(),
                        trafficInteractor
                                .trafficStream,
                        timerInteractor
                                .timerStream,
                        ::UiData
                )
                .let { uiDataStream ->
                    Observable.combineLatest(
                            connectionInteractor
                                    .connectionData(),
                            userDataInteractor.userStream,
                            vpnRealConnectionStatusInteractor.vpnState,
                            uiDataStream,
                            ::VitDashboardData
                    )
                }
                .subscribeOn(appSchedulers.computation())
                .observeOn(appSchedulers.main())
                .subscribeManaged(
                        this,
                        onNext = { mutableData.value = it }
                )
    }

    /**
     * The base handling runs first. Only ConnectionUiEvent is mapped and passed to the connection
     * interactor; other events are not acted on here.
     */
    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        if (uiEvent is ConnectionUiEvent) connectionInteractor.accept(uiEvent.toConnectionInteractorEvent())
    }
}
