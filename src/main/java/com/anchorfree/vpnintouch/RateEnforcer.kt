/*
 * Decides when to request a rating from the completion-flag stream plus the stored countdown and
 * delay time.
 */
package com.anchorfree.vpnintouch

import com.anchorfree.architecture.usecase.RateEnforcerUseCase

import io.reactivex.rxjava3.core.Observable

class RateEnforcer(
    private val storage: RateConditionsStorage
) : RateEnforcerUseCase {

    /**
     * True only when the countdown is at zero and more than 30 days have passed since the last
     * delay timestamp.
     */
    private val canShowDialog: Boolean
        get() = storage.getDownCounter() <= 0 &&
            System.currentTimeMillis() - storage.getTimeNotNow() > RateConditionsStorage.NOT_NOW_TIME_DELAY

    override fun rateFlowWasCompleted() {
        storage.rateFlowWasCompleted()
    }

    override fun rateRequestObservable(): Observable<Unit> {
        // Conditions are checked only when the flag emits, so time passing alone triggers no new
        // request.
        return storage.observeRateFlowCompleted().switchMap { rateFlowCompleted ->
            if (!rateFlowCompleted && canShowDialog) {
                Observable.just(Unit)
            } else {
                Observable.empty()
            }
        }
    }
}
