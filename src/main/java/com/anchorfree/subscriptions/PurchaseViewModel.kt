/*
 * Builds the purchase screen state by merging five streams into one PurchaseUiData held in
 * LiveData: premium status, product loading, purchase progress, connectivity and theme. It also
 * forwards user events to the matching interactor. getData must run before uiEvent routes any
 * product event, because getData creates billingProductsInteractor for the chosen BillingUseCase.
 * Purchase events go to purchaseInteractor, while product-error, vendor and restore events go to
 * billingProductsInteractor.
 */
package com.anchorfree.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.BillingProductsInteractor
import com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory
import com.anchorfree.architecture.interactors.OnlineInteractor
import com.anchorfree.architecture.interactors.PurchaseInteractor
import com.anchorfree.architecture.interactors.ThemeInteractor
import com.anchorfree.architecture.interactors.UserDataInteractor
import com.anchorfree.architecture.interactors.eventsmappers.toBillingProductsInteractorEvent
import com.anchorfree.architecture.interactors.eventsmappers.toPurchaseInteractorEvent
import com.anchorfree.architecture.interactors.uievents.ProductsLoadData
import com.anchorfree.architecture.interactors.uievents.PurchaseData
import com.anchorfree.architecture.interactors.uievents.PurchaseUiData
import com.anchorfree.architecture.interactors.uievents.PurchaseUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.repositories.ThemeData
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import com.anchorfree.architecture.usecase.BillingUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

@HiltViewModel
class PurchaseViewModel @Inject constructor(
    private val billingProductsInteractorFactory: BillingProductsInteractorHiltFactory,
    private val purchaseInteractor: PurchaseInteractor,
    private val onlineInteractor: OnlineInteractor,
    private val userDataInteractor: UserDataInteractor,
    private val themeInteractor: ThemeInteractor,
    private val appSchedulers: AppSchedulers
) : BaseViewModel() {

    /**
     * Assigned only in getData; uiEvent reaching the billing branch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingProductsInteractor: BillingProductsInteractor
    /**
     * Single backing store handed out by getData, written through setValue on the main scheduler.
     */
    private val purchaseData = MutableLiveData<PurchaseUiData>()

    /**
     * Packs the latest value from each stream into the screen state unchanged.
     */
    private fun combineData(
        isPremium: Boolean,
        productsData: ProductsLoadData,
        purchaseData: PurchaseData,
        isOnline: Boolean,
        theme: ThemeData,
    ): PurchaseUiData {
        return PurchaseUiData(
            theme = theme,
            isUserPremium = isPremium,
            productsLoadData = productsData,
            purchase = purchaseData,
            isOnline = isOnline
        )
    }

    /**
     * Each call creates a fresh interactor for the use case and starts another combined
     * subscription feeding the same LiveData.
     */
    fun getData(useCase: BillingUseCase): LiveData<PurchaseUiData> {

        billingProductsInteractor = billingProductsInteractorFactory.create(useCase)
        // combineLatest emits nothing until all five streams have emitted at least once, then
        // re-emits on any change. For example, a silent theme stream leaves the screen with no
        // state at all.
        Observable.combineLatest(
            userDataInteractor.isUserPremiumStream,
            billingProductsInteractor.productsLoadStream,
            purchaseInteractor.getPurchaseStream(),
            onlineInteractor.isOnlineStream(),
            themeInteractor.themeStream,
        ) { isPremium: Boolean, purchaseState: ProductsLoadData, purchaseInfo: PurchaseData, isOnline: Boolean, theme: ThemeData ->
            combineData(
                isPremium,
                purchaseState,
                purchaseInfo,
                isOnline,
                theme
            )
        }
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())
            .subscribeManaged(this, purchaseData::setValue)
        // Returns the same LiveData instance on every call, so existing observers keep receiving
        // updates.
        return purchaseData
    }

    override fun uiEvent(uiEvent: BaseUiEvent) {
        // The base class sees every event before the purchase-specific routing below.
        super.uiEvent(uiEvent)
        if (uiEvent is PurchaseUiEvent) {
            // Each event is mapped to the target interactor's own event type before it is
            // accepted; other PurchaseUiEvent subtypes are ignored.
            when (uiEvent) {
                is PurchaseUiEvent.PurchaseCompleteConsumed,
                is PurchaseUiEvent.PurchaseErrorConsumed,
                is PurchaseUiEvent.PurchaseClickUiEvent -> {
                    purchaseInteractor.accept(uiEvent.toPurchaseInteractorEvent())
                }
                is PurchaseUiEvent.ProductsLoadErrorConsumed,
                is PurchaseUiEvent.VendorClickUiEvent,
                is PurchaseUiEvent.RestoreActionConsumedUiEvent,
                is PurchaseUiEvent.RestorePurchaseClickedUiEvent -> {
                    // Goes to whichever interactor the most recent getData call created.
                    billingProductsInteractor.accept(uiEvent.toBillingProductsInteractorEvent())
                }
                else -> Unit
            }
        }
    }
}
