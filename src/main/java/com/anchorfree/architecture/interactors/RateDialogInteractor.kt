/*
 * Decides when to show the rate dialog, starting with false. After a check event, once the VPN
 * connection status reaches idle and the rate enforcer signals a request, it emits true. It emits
 * false when the UI reports the dialog consumed.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.interactors.events.RateDialogInterEvent
import com.anchorfree.architecture.usecase.RateEnforcerUseCase
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class RateDialogInteractor @Inject constructor(
    rateEnforcerUseCase: RateEnforcerUseCase,
    vpn: Vpn
) {

    private val upstream = PublishRelay.create<RateDialogInterEvent>()

    private val vpnStateStream: Observable<Status> = vpn.observeConnectionStatus()
        .distinctUntilChanged()
        .filter { it.state == VpnState.IDLE }

    private val rateEnforcerStream: Observable<Unit> = rateEnforcerUseCase.rateRequestObservable()
        .onErrorReturn { Unit }

    /**
     * Each switchMap cancels the previous inner stream. A new check event restarts the wait, and a
     * new idle status or rate signal restarts the true-then-false sequence.
     */
    private val showRateDialogStream: Observable<Boolean> = upstream
        .ofType(RateDialogInterEvent.CheckRateUsActionInterEvent::class.java)
        .switchMap { vpnStateStream }
        .switchMap { rateEnforcerStream }
        .switchMap { Observable.just(true).concatWith(upstream.ofType(RateDialogInterEvent.RateUsConsumedInterEvent::class.java).map { false }) }
        .startWithItem(false)

    fun accept(value: RateDialogInterEvent) {
        upstream.accept(value)
    }

    fun getShowRateDialogStream(): Observable<Boolean> = showRateDialogStream
}
