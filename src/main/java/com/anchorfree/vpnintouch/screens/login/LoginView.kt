/*
 * Login screen fragment that turns button clicks into events for two view models and renders
 * sign-in state from LiveData. Close and email-login clicks go to the activity-scoped
 * NavigationViewModel. The three social buttons send OAuth click events to
 * LoginAnonymousViewModel. The screen observes LoginUiData built from the injected provider map
 * and maps each auth state to a progress spinner, navigation to home, or an error snackbar. The
 * errorIsDisplayed flag, shared between the error path and the snackbar dismiss callbacks, limits
 * the screen to one error snackbar at a time.
 */
package com.anchorfree.vpnintouch.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.interactors.uievents.LoginUiData
import com.anchorfree.architecture.interactors.uievents.LoginUiEvent
import com.anchorfree.architecture.repositories.OAuthLoginException
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.anchorfree.firebase.FirebaseAuthEmailAlreadyUsedException
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenLoginBinding
import com.anchorfree.vpnintouch.screens.snack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginView : Hilt_LoginView<ScreenLoginBinding>() {

    /**
     * Hilt fills this before onViewCreated reads it for getData, which relies on that order
     * because the property is lateinit.
     */
    @Inject
    lateinit var authMap: OAuthProvidersMap
    private val authViewModel: LoginAnonymousViewModel by viewModels()
    /**
     * Scoped to the activity, so navigation events reach the host's shared instance rather than
     * one owned by this fragment.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Set true once a snackbar is shown and reset only by its dismiss action, so ERROR emissions
     * arriving before dismissal show nothing new.
     */
    private var errorIsDisplayed = false
    private val screenName = "scn_sign_in"

    /**
     * A user cancel is treated as no error; null or any other throwable gives false.
     */
    private fun isUserCanceled(e: Throwable?): Boolean =
        e is OAuthLoginException.OAuthLoginUserCancelException

    private fun mapAndShowSnackBarError(e: Throwable?) {
        if (isUserCanceled(e)) {
            return
        }
        if (!errorIsDisplayed) {
            val anchor = (activity as MainActivity).activityMainBinding.snackbarContainer
            // The email-conflict case puts the provider into the message and anchors to the
            // activity's snackbar container. Every other error uses mapError() text without that
            // anchor.
            if (e is FirebaseAuthEmailAlreadyUsedException) {
                val errorMessage =
                    resources.getString(R.string.auth_error_email_already_used, e.providerUsed)
                setSnackbar(
                    snack(errorMessage, R.string.dismiss, anchor) {
                        errorIsDisplayed = false
                        // Tells the view model the failed result was handled once the user
                        // dismisses the snackbar.
                        authViewModel.uiEvent(LoginUiEvent.SignInResultConsumedUiEvent)
                    }
                )
            } else {
                setSnackbar(
                    snack(e.mapError(), R.string.dismiss) {
                        errorIsDisplayed = false
                        authViewModel.uiEvent(LoginUiEvent.SignInResultConsumedUiEvent)
                    }
                )
            }
            errorIsDisplayed = true
        }
    }

    private fun processData(data: LoginUiData) {
        Timber.d("newData = $data")
        when (data.authStatus.state) {
            UiState.IDLE -> showIdle()
            UiState.IN_PROGRESS -> showProgress()
            // Success asks for a root navigation to homeView instead of a normal forward
            // navigation.
            UiState.SUCCESS -> navigationViewModel.uiEvent(NavigateUiEvent.NavigateRootEvent(R.id.homeView))
            UiState.ERROR -> {
                // The spinner is hidden first, so a cancelled sign-in still leaves the screen idle
                // even though no snackbar appears.
                showIdle()
                mapAndShowSnackBarError(data.authStatus.t)
            }
            else -> Unit
        }
    }

    private fun showIdle() {
        binding.progress.visibility = View.GONE
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenLoginBinding {
        // Passes false for attach, leaving it to the fragment system to add the view to the
        // parent.
        return ScreenLoginBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setSmartClickListener {
            navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
        }
        binding.loginMail.setSmartClickListener {
            navigationViewModel.uiEvent(NavigateUiEvent.NavigateEvent(R.id.loginEmailView))
        }
        // Each social button sends the screen placement, its own action label and its provider.
        binding.loginFb.setSmartClickListener {
            authViewModel.uiEvent(
                LoginUiEvent.OauthClickedUiEvent(
                    placement = screenName,
                    action = "btn_sign_in_facebook",
                    OAuthSocialProvider.OAUTH_FACEBOOK
                )
            )
        }
        binding.loginGplus.setSmartClickListener {
            authViewModel.uiEvent(
                LoginUiEvent.OauthClickedUiEvent(
                    placement = screenName,
                    action = "btn_sign_in_google_plus",
                    OAuthSocialProvider.OAUTH_GOOGLE
                )
            )
        }
        binding.loginTwitter.setSmartClickListener {
            authViewModel.uiEvent(
                LoginUiEvent.OauthClickedUiEvent(
                    placement = screenName,
                    action = "btn_sign_in_twitter",
                    OAuthSocialProvider.OAUTH_TWITTER
                )
            )
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // processData never touches a released binding.
        authViewModel.getData(authMap)
            .observe(viewLifecycleOwner, ::processData)
    }
}
