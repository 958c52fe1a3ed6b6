/*
 * Drives the profile screen. getData builds the signing and billing interactors from
 * caller-supplied objects, combines eight streams into ProfileUiData, merges in share events and
 * publishes each item to one LiveData on the main scheduler. uiEvent routes sign-out events to the
 * signing interactor, every profile event to the app-launch interactor, and purchase events to the
 * billing interactor. Call getData before uiEvent, because uiEvent reads the lateinit interactors
 * that only getData assigns. Each call to getData replaces both interactors and adds another
 * subscription that writes into the same LiveData.
 */
package com.anchorfree.profile

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.AppLaunchInteractor
import com.anchorfree.architecture.interactors.BillingProductsInteractor
import com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory
import com.anchorfree.architecture.interactors.SigningInteractor
import com.anchorfree.architecture.interactors.SigningInteractorHiltFactory
import com.anchorfree.architecture.interactors.ThemeInteractor
import com.anchorfree.architecture.interactors.UserDataInteractor
import com.anchorfree.architecture.interactors.eventsmappers.toBillingProductsInteractorEvent
import com.anchorfree.architecture.interactors.eventsmappers.toSigningInteractorEvent
import com.anchorfree.architecture.interactors.uievents.ProfileUiData
import com.anchorfree.architecture.interactors.uievents.ProfileUiEvent
import com.anchorfree.architecture.interactors.uievents.PurchaseUiEvent
import com.anchorfree.architecture.interactors.uievents.SignOutClickedUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.repositories.ThemeData
import com.anchorfree.architecture.repositories.UserDisplay
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import com.anchorfree.architecture.usecase.BillingUseCase
import com.anchorfree.architecture.usecase.LegacyUserPermissionsUseCase
import com.anchorfree.architecture.usecase.MarketingConsentUseCase
import com.anchorfree.kraken.client.User
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val billingProductsInteractorFactory: BillingProductsInteractorHiltFactory,
    private val signingInteractorHiltFactory: SigningInteractorHiltFactory,
    private val userDataInteractor: UserDataInteractor,
    private val legacyUserPermissionsUseCase: LegacyUserPermissionsUseCase,
    private val marketingConsentUseCase: MarketingConsentUseCase,
    private val actionLaunchInteractor: AppLaunchInteractor,
    private val themeInteractor: ThemeInteractor,
    private val appSchedulers: AppSchedulers

) : BaseViewModel() {

    /**
     * The disposable returned by subscribeManaged is not kept here, which is why CheckResult is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    fun getData(billingUseCase: BillingUseCase, authMap: OAuthProvidersMap): LiveData<ProfileUiData> {
        // The interactors are created anew on each call from the arguments. If uiEvent runs before
        // this point, reading either one throws UninitializedPropertyAccessException.
        billingProductsInteractor = billingProductsInteractorFactory.create(billingUseCase)
        signingInteractor = signingInteractorHiltFactory.create(authMap)
        val userRaw = userDataInteractor.userStream
        val userRawWithDefault = userDataInteractor.userDisplayStream
            .startWith(userDataInteractor.currentUserDisplay)
        val signingEvents = signingInteractor.signOutStream
        val billingProductsEvents = billingProductsInteractor.restorePurchaseStream
        val featureCardsModel = legacyUserPermissionsUseCase.canUseTheApp

        // combineLatest emits nothing until all eight sources have emitted at least once. After
        // that, it emits on each new item from any source, pairing it with the latest value of the
        // others. For example, a theme change re-emits with the previous user and action statuses.
        Observable.combineLatest(
            userRaw,
            userRawWithDefault,
            signingEvents,
            billingProductsEvents,
            featureCardsModel,
            signingInteractor.authorizationShowUseCase.shouldShowAuthorizationStream(),
            marketingConsentUseCase.observeMarketingConsentPreCheck(),
            themeInteractor.themeStream,
            { userNoDisplay: User,
                user: UserDisplay,
                signingModel: ActionStatus,
                billingProductsModel: ActionStatus,
                featureCards: Boolean,
                shouldShowAuthorization: Boolean,
                marketingConsentPreCheck: Boolean,
                themeData: ThemeData ->
                ProfileUiData(
                    themeData,
                    userNoDisplay,
                    user,
                    signingModel,
                    billingProductsModel,
                    featureCards,
                    shouldShowAuthorization,
                    marketingConsentPreCheck
                )
            }
        )
            .mergeWith(actionLaunchInteractor.shareEvents)
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())
            .subscribeManaged(this, {
                // Work above this point is subscribed on the computation scheduler. Results are
                // observed on main because LiveData.value must be set on the main thread.
                Timber.d("data = $it")
                profileData.value = it
            })
        return profileData
    }

    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        when (uiEvent) {
            is ProfileUiEvent -> {
                // Only the sign-out click and sign-out-consumed events are converted and sent to
                // the signing interactor. Every profile event, these two included, is then passed
                // to actionLaunchInteractor.
                when (uiEvent) {
                    is SignOutClickedUiEvent,
                    is ProfileUiEvent.SignOutActionConsumedUiEvent -> {
                        signingInteractor.accept(uiEvent.toSigningInteractorEvent())
                    }
                    else -> Unit
                }
                actionLaunchInteractor.accept(uiEvent)
            }
            is PurchaseUiEvent -> billingProductsInteractor.accept(uiEvent.toBillingProductsInteractorEvent())
        }
    }

    private lateinit var billingProductsInteractor: BillingProductsInteractor
    private lateinit var signingInteractor: SigningInteractor
    /**
     * Every call to getData returns this same instance.
     */
    private val profileData = MutableLiveData<ProfileUiData>()
}
