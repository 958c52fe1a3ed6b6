/*
 * Base ViewModel that ties RxJava subscriptions to the ViewModel lifecycle and sends trackable UI
 * events to Ucr.
 */
package com.anchorfree.architecture.mvvm.archviewmodel

import androidx.lifecycle.ViewModel
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.rx.SubscribeManaged
import com.anchorfree.ucrtracking.Ucr
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), SubscribeManaged {

    @Inject
    lateinit var ucr: Ucr

    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Managed subscriptions are cleared before delegating to super, so no stream outlives the
     * cleared ViewModel.
     */
    override fun onCleared() {
        Timber.d("onCleared")
        subscribeManagedClear()
        super.onCleared()
    }

    override fun subscribeManagedClear() {
        super<SubscribeManaged>.subscribeManagedClear()
    }

    /**
     * When asTrackableEvent returns null, nothing is tracked; ucr must be injected before a
     * trackable event arrives, or the lateinit access throws.
     */
    open fun uiEvent(uiEvent: BaseUiEvent) {
        uiEvent.asTrackableEvent()?.let {
            ucr.trackEvent(it)
        }
    }
}
