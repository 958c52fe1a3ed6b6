/*
 * Builds the app-launch screen state by combining user refresh status, the signed-in flag, opt-in,
 * onboarding and privacy-policy streams into one AppLaunchPortableData, which it publishes through
 * LiveData on the main thread. UI events flow the other way: user fetch and refresh
 * acknowledgements are mapped and forwarded to the user data interactor, while close clicks and
 * the privacy-policy event are recorded in the repositories, whose streams then feed the combined
 * state again.
 */
package com.anchorfree.applaunchsimple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.UserDataInteractor
import com.anchorfree.architecture.interactors.eventsmappers.appLaunchToUserDataInteractorEvent
import com.anchorfree.architecture.interactors.uievents.AppLaunchPortableData
import com.anchorfree.architecture.interactors.uievents.AppLaunchUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.architecture.repositories.PrivacyPolicyRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import com.anchorfree.architecture.usecase.OptinShowUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import timber.log.Timber

import com.anchorfree.architecture.flow.ActionStatus

@HiltViewModel
class AppLaunchViewModelPortable @Inject constructor(
    private val userDataInteractor: UserDataInteractor,
    private val appInfoRepository: AppInfoRepository,
    optinShowUseCase: OptinShowUseCase,
    private val privacyPolicyRepository: PrivacyPolicyRepository,
    appSchedulers: AppSchedulers
) : BaseViewModel() {

    /**
     * Only this view model writes the value; observers get the read-only data view below.
     */
    private val appLaunchData = MutableLiveData<AppLaunchPortableData>()
    val data: LiveData<AppLaunchPortableData>
        get() = appLaunchData

    init {
        // combineLatest emits nothing until all five sources have emitted once, then emits a new
        // object whenever any source changes. The signed-in flag is read once here and wrapped
        // with just, so it keeps its construction-time value and reaches the lambda as
        // vpnIsStarted.
        val flow = Observable.combineLatest(
            userDataInteractor.refreshedStream,
            Observable.just(userDataInteractor.isSignedIn()),
            optinShowUseCase.shouldShowOptinStream(),
            appInfoRepository.observeOnboardingShown(),
            privacyPolicyRepository.shouldShowPrivacyPolicy()
        ) { refreshedState: ActionStatus,
            vpnIsStarted: Boolean,
            shouldShowFinalOptin: Boolean,
            isOneboardingShown: Boolean,
            isPrivacyPolicyShown: Boolean ->

            AppLaunchPortableData(
                refreshedState,
                vpnIsStarted,
                shouldShowFinalOptin,
                isOneboardingShown,
                isPrivacyPolicyShown
            )
        }
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())

        flow.subscribeManaged { data ->
            Timber.d("data = $data")
            // Setting value directly is allowed because observeOn above moves delivery to the main
            // scheduler, which LiveData's setter requires.
            appLaunchData.value = data
        }
    }

    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        if (uiEvent is AppLaunchUiEvent) {
            // Only these two events go to the interactor, after mapping to its own event type;
            // super.uiEvent has already run for every event.
            if (uiEvent is AppLaunchUiEvent.FetchUserUiEvent || uiEvent is AppLaunchUiEvent.ConsumedRefreshUserStatus) {
                userDataInteractor.accept(uiEvent.appLaunchToUserDataInteractorEvent())
            }
            // Close clicks set repository flags; the privacy-policy call returns a stream that is
            // subscribed here, and any other AppLaunchUiEvent is ignored.
            when (uiEvent) {
                is AppLaunchUiEvent.OnboardingCloseClickedUiEvent -> appInfoRepository.setOnboardingShown()
                is AppLaunchUiEvent.FirstOptinCloseClickedEvent -> appInfoRepository.setFirstOptinShown()
                is AppLaunchUiEvent.SecondOptinCloseClickedUiEvent -> appInfoRepository.setSecondOptinShown()
                is AppLaunchUiEvent.PrivacyPolicyShown -> privacyPolicyRepository.privacyPolicyShown()
                    .subscribeManaged()
                else -> {}
            }
        }
    }
}
