package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Observable

interface RateEnforcerUseCase {
    /**
     * Emits when the user should be asked to rate the app.
     */
    fun rateRequestObservable(): Observable<Unit>
    fun rateFlowWasCompleted()

    companion object {
        val EMPTY: RateEnforcerUseCase = object : RateEnforcerUseCase {
            override fun rateRequestObservable(): Observable<Unit> = Observable.never()
            override fun rateFlowWasCompleted() = Unit
        }
    }
}
