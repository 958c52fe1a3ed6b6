/*
 * Drives the anonymous login screen. getData builds a SigningInteractor for the given OAuth
 * providers map, merges its UI state with the online status and auth-flow events, and exposes the
 * result as LiveData. uiEvent forwards login events to that same interactor, so getData must run
 * first; otherwise the lateinit field is unset and uiEvent throws on any LoginUiEvent.
 */
package com.anchorfree.mvvmviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.OnlineInteractor
import com.anchorfree.architecture.interactors.SigningInteractor
import com.anchorfree.architecture.interactors.SigningInteractorHiltFactory
import com.anchorfree.architecture.interactors.eventsmappers.toSigningInteractorEvent
import com.anchorfree.architecture.interactors.uievents.LoginUiData
import com.anchorfree.architecture.interactors.uievents.LoginUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class LoginAnonymousViewModel @Inject constructor(
    private val signingInteractorHiltFactory: SigningInteractorHiltFactory,
    private val onlineInteractor: OnlineInteractor,
    private val appSchedulers: AppSchedulers
) : BaseViewModel() {
    private lateinit var signingInteractor: SigningInteractor

    private val loginData = MutableLiveData<LoginUiData>()

    fun getData(authMap: OAuthProvidersMap): LiveData<LoginUiData> {
        // Each call replaces the interactor and adds another subscription that writes into the
        // same loginData.
        signingInteractor = signingInteractorHiltFactory.create(authMap)
        val authFlowShownStream = signingInteractor.authFlowShownStream
        // Items from dataObservable get isOnline overwritten with the latest online flag. Items
        // from authFlowShownStream are merged in unchanged, so their isOnline is whatever they
        // already carry.
        val state = Observable
            .combineLatest(
                signingInteractor.dataObservable,
                onlineInteractor.isOnlineStream()
            ) { loginUiData, online ->
                loginUiData.copy(isOnline = online)
            }
            .mergeWith(authFlowShownStream)
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())
        subscribeManaged(state, this) {
            Timber.d("loginData = $it")
            loginData.value = it
        }

        return loginData
    }

    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        if (uiEvent is LoginUiEvent) {
            // Events that are not LoginUiEvent are handled only by the base class.
            signingInteractor.accept(uiEvent.toSigningInteractorEvent())
        }
    }
}
