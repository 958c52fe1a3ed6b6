/*
 * Sends a store purchase's data, signature and type to the backend and handles the result. On
 * subscribe it may start the grace period and records a request event. On success it records a
 * response event, ends the grace period, stores the returned user status and signals completion
 * through a relay. On failure it logs and, when an error-event factory is present, records an
 * error event. The relay is the only state shared between purchase and observePurchaseCompleted.
 */
package com.anchorfree.purchase

import com.anchorfree.architecture.data.Purchase
import com.anchorfree.architecture.repositories.ApiErrorEventFactory
import com.anchorfree.architecture.repositories.PurchaseRepository
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.kraken.client.ClientApi
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.UcrEvent
import com.google.common.base.Optional
import com.google.common.base.value
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
public class BackendPurchaseRepository @Inject constructor(
    private val clientApi: ClientApi,
    private val userAccountRepository: UserAccountRepository,
    private val apiErrorEventFactory: Optional<ApiErrorEventFactory>,
    private val appSchedulers: AppSchedulers,
    private val ucr: Ucr,
    private val eventPurchaseProvider: EventPurchaseProvider,
) : PurchaseRepository {

    /**
     * A PublishRelay keeps no value and never terminates, so observers only see completions that
     * happen after they subscribe, and a failed purchase does not end their stream.
     */
    private val purchaseCompletedRelay: Relay<Unit> = PublishRelay.create()

    private fun trackEvent(event: UcrEvent) {
        ucr.trackEvent(event)
        Timber.d("Tracked :: $event")
    }

    private fun trackPurchase(purchase: Purchase) {
        trackEvent(eventPurchaseProvider.createPurchaseResponseEvent(purchase))
    }

    override fun observePurchaseCompleted(): Observable<Unit> =
        purchaseCompletedRelay

    override fun purchase(purchase: Purchase): Completable =
        clientApi.purchase(
            purchase.data,
            purchase.signature,
            purchase.type
        )
            .map { it.user }
            .doOnSuccess {
                trackPurchase(purchase)
                userAccountRepository.deactivateGracePeriod()
                userAccountRepository.updateUserStatus(it)
                purchaseCompletedRelay.accept(Unit)
            }
            .doOnError {
                Timber.w(it, "Purchase failed :: ${it.message}")
                // The factory is optional; without it a failure is only logged, and in both cases
                // the error still reaches the subscriber of the Completable.
                apiErrorEventFactory.value?.let { factory ->
                    trackEvent(factory.buildErrorEvent(purchase, it))
                }
            }
            .doOnSubscribe {
                // Runs on the io scheduler before the API call starts, so the request event is
                // always recorded before any response or error event; restores skip the grace
                // period.
                if (!purchase.isRestore) {
                    userAccountRepository.activateGracePeriod()
                }
                trackEvent(
                    eventPurchaseProvider.createPurchaseRequestEvent(purchase)
                )
            }
            .subscribeOn(appSchedulers.io())
            .ignoreElement()
}
