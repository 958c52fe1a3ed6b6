/*
 * Loads help tips on demand and exposes each load's progress as HelpTipsUiData LiveData. A
 * HelpTipsUiEvent passed to uiEvent is pushed into a relay. Each relay item starts a repository
 * load that emits IN_PROGRESS, then SUCCESS with the tips or ERROR with the throwable. These
 * states reach the LiveData on the main scheduler, and nothing loads until the first such event
 * arrives.
 */
package com.anchorfree.vpnintouch.screens.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import com.jakewharton.rxrelay3.PublishRelay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpTipViewModel @Inject constructor(
        private val helpTipsRepository: HelpTipsRepository,
        appSchedulers: AppSchedulers
) : BaseViewModel() {

    private val tipsData: MutableLiveData<HelpTipsUiData> = MutableLiveData()
    /**
     * A PublishRelay does not replay and never terminates, so only events accepted after the init
     * subscription start loads, and a failed load does not end the chain.
     */
    private val uiEvents: PublishRelay<HelpTipsUiEvent> = PublishRelay.create()

    val data: LiveData<HelpTipsUiData> = tipsData

    init {
        uiEvents
                .observeOn(appSchedulers.computation())
                .flatMap {
                    helpTipsRepository
                            .loadTips()
                            .map {
                                HelpTipsUiData(
                                        tips = it,
                                        state = UiState.SUCCESS
                                )
                            }
                            .toObservable()
                            .startWithItem(
                                    HelpTipsUiData(
                                            state = UiState.IN_PROGRESS
                                    )
                            )
                            .onErrorReturn {
                                // Inside flatMap, so a failed load emits one ERROR state and the
                                // next load event still starts a new load.
                                HelpTipsUiData(
                                        state = UiState.ERROR,
                                        t = it
                                )
                            }
                }
                .observeOn(appSchedulers.main())
                .subscribeManaged(
                        this,
                        onNext = {
                            tipsData.value = it
                        }
                )
    }

    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        if (uiEvent is HelpTipsUiEvent) {
            uiEvents.accept(uiEvent)
        }
    }
}
