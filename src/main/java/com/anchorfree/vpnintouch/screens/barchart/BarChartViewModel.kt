/*
 * Exposes traffic history to the chart screen as LiveData: at construction it subscribes to the
 * interactor's delta stream on the computation scheduler, and on the main thread it pairs each
 * emitted list with the screen width as the next value.
 */
package com.anchorfree.vpnintouch.screens.barchart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.architecture.interactors.DeviceInfoInteractor
import com.anchorfree.architecture.interactors.TrafficInteractor
import com.anchorfree.architecture.interactors.uievents.TrafficHistoryUiData
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BarChartViewModel @Inject constructor(
    trafficInteractor: TrafficInteractor,
    deviceInfoInteractor: DeviceInfoInteractor,
    appSchedulers: AppSchedulers,
) : BaseViewModel() {
    private val trafficHistoryData: MutableLiveData<TrafficHistoryUiData> = MutableLiveData()

    init {
        trafficInteractor.historyDeltaStream
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())
            .subscribeManaged(this, { trafficDeltas ->
                val screenWidth = deviceInfoInteractor.deviceInfo.screenWidth
                // Screen width is read again on every emission, and value can be assigned directly
                // only because observeOn above delivers on the main thread.
                trafficHistoryData.value = TrafficHistoryUiData(screenWidth, trafficDeltas)
            })
    }

    val data: LiveData<TrafficHistoryUiData>
        get() = trafficHistoryData
}
