/*
 * Links the protocol screen to ProtocolsInteractor. It subscribes once, when it is built, to the
 * interactor's protocol data and passes that data on as LiveData. It also forwards the screen's
 * choose events to the interactor as interactor events.
 */
package com.anchorfree.vpnintouch.screens.settings.protocols

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.ProtocolsInteractor
import com.anchorfree.architecture.interactors.events.ProtocolsInterEvent
import com.anchorfree.architecture.interactors.uievents.ProtocolsUiData
import com.anchorfree.architecture.interactors.uievents.ProtocolsUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

// вью модель экрана выбора целевого транспорта
@HiltViewModel
class ProtocolsViewModel @Inject constructor(private val protocolsInteractor: ProtocolsInteractor, appSchedulers: AppSchedulers) : BaseViewModel() {

    private val pData = MutableLiveData<ProtocolsUiData>()

    init {
        // The work runs on the computation scheduler and results arrive on main, which setting
        // LiveData.value requires.
        protocolsInteractor.getChooseProtocols()
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())
            .subscribeManaged(this, { protocolsUiData -> pData.value = protocolsUiData })
    }

    /**
     * Events that are not a ProtocolsUiEvent are handled only by the base class. Protocol events
     * are converted and passed to the interactor.
     */
    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        (uiEvent as? ProtocolsUiEvent)?.let {
            protocolsInteractor.accept(it.toInteractorEvent())
        }
    }

    private fun ProtocolsUiEvent.toInteractorEvent(): ProtocolsInterEvent {
        return when (this) {
            is ProtocolsUiEvent.ChooseProtocolUiEvent -> ProtocolsInterEvent.ChooseProtocolInterEvent(protocol, fallbackTransportIds)
        }
    }

    /**
     * Read-only view of pData, so observers cannot push values themselves.
     */
    val data: LiveData<ProtocolsUiData>
        get() = pData
}
