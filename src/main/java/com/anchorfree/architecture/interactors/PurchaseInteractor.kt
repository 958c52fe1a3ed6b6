/*
 * Combines three streams into the purchase screen state: whether a purchase has completed, whether
 * purchasing is available, and the status of the current buy attempt. UI events arrive through
 * accept on one relay. Click events start a purchase, and consumed events reset the completion
 * flag or the status. combineLatest emits only after all three have emitted, and then again on any
 * change.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.interactors.events.PurchaseInterEvent
import com.anchorfree.architecture.interactors.uievents.PurchaseData
import com.anchorfree.architecture.repositories.PurchaseRepository
import com.anchorfree.architecture.rx.asActionStatusObservable
import com.anchorfree.architecture.usecase.PurchasableProductUseCase
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class PurchaseInteractor @Inject constructor(
    purchaseRepository: PurchaseRepository,
    private val productUseCase: PurchasableProductUseCase
) {

    private val upstream = PublishRelay.create<PurchaseInterEvent>()

    /**
     * Completion becomes true on each repository completion signal and false once the UI reports
     * it consumed. On an error it logs, emits false and ends.
     */
    private val isPurchaseCompleted: Observable<Boolean> = Observable.merge(
        purchaseRepository.observePurchaseCompleted().map { true },
        upstream.ofType(PurchaseInterEvent.PurchaseCompleteConsumedInter::class.java).map { false }
    ).startWithItem(false)
        .doOnError { Timber.d(it) }
        .onErrorReturnItem(false)

    private val isPurchaseAvailableStream = productUseCase.isPurchaseAvailable()
    private val purchaseStatusConsumed: Observable<ActionStatus> = upstream
        .ofType(PurchaseInterEvent.PurchaseErrorConsumedInter::class.java)
        .map { ActionStatus.idle() }
    /**
     * Clicks carrying the empty product are dropped. Each other click becomes a status stream
     * through asActionStatusObservable, and flatMap lets several purchases run at once.
     */
    private val purchaseStatusStream = upstream.ofType(PurchaseInterEvent.PurchaseClickInterEvent::class.java)
        .filter { it.product != Product.EMPTY_PRODUCT }
        .flatMap { purchaseState ->
            asActionStatusObservable(
                productUseCase.buyProduct(purchaseState.sku, purchaseState.placement, purchaseState.sku, purchaseState.sku)
            )
        }.mergeWith(purchaseStatusConsumed)
        .startWithItem(ActionStatus.idle())

    private val purchaseStream: Observable<PurchaseData> = Observable.combineLatest(
        isPurchaseCompleted,
        isPurchaseAvailableStream,
        purchaseStatusStream,
        { completed, available, status -> PurchaseData(completed, available, status) }
    )

    fun accept(uiEvent: PurchaseInterEvent) {
        upstream.accept(uiEvent)
    }

    fun getPurchaseStream(): Observable<PurchaseData> {
        return purchaseStream
    }
}
