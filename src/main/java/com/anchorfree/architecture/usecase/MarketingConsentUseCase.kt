/*
 * Records whether the user gives marketing consent, and streams whether the consent box should
 * start checked.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface MarketingConsentUseCase {
    fun updateMarketingConsent(isGiven: Boolean): Completable
    fun observeMarketingConsentPreCheck(): Observable<Boolean>

    companion object {
        // EMPTY completes every update at once and emits false once before it completes.
        val EMPTY: MarketingConsentUseCase = object : MarketingConsentUseCase {
            override fun updateMarketingConsent(isGiven: Boolean): Completable = Completable.complete()
            override fun observeMarketingConsentPreCheck(): Observable<Boolean> = Observable.just(false)
        }
    }
}
