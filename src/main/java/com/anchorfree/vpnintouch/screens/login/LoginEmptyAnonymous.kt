/*
 * Signs the user in anonymously as soon as this view-less fragment is created, then routes to a
 * welcome or home screen, or shows a retry dialog when sign-in fails. onViewCreated reads the
 * welcomeShown argument and observes the login view model's data, and every emission goes through
 * processData. That method either sends the single sign-in event or passes the auth status to the
 * success and error handlers. The fields signInSent and errorShown gate repeats: the first allows
 * one automatic sign-in per instance, and the second allows one dialog until the user taps retry.
 */
package com.anchorfree.vpnintouch.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.interactors.uievents.LoginUiData
import com.anchorfree.architecture.interactors.uievents.LoginUiEvent
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.conductor.dialog.DialogViewExtras
import com.anchorfree.conductor.dialog.DialogViewFragment
import com.anchorfree.firebase.AuthException
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.vpnintouch.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unified.vpn.sdk.NetworkRelatedException
import unified.vpn.sdk.PartnerApiException

@AndroidEntryPoint
class LoginEmptyAnonymous : Hilt_LoginEmptyAnonymous(),
    DialogControllerListener {

    /**
     * Injected by Hilt and passed to getData when the view is created.
     */
    @Inject
    lateinit var authMap: OAuthProvidersMap
    private val loginViewModel by viewModels<LoginAnonymousViewModel>()
    /**
     * Activity-scoped, so the navigation event is handled by the activity rather than by this
     * fragment.
     */
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private var errorShown: Boolean = false
    private var signInSent: Boolean = false
    private var welcomeShown: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare View with no layout; the screen draws nothing and serves only as a lifecycle
        // owner and dialog host.
        return View(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key gives false, so a successful sign-in then goes to the welcome
        // screen.
        welcomeShown = arguments?.getBoolean("welcomeShown") ?: false
        loginViewModel.getData(authMap)
            .observe(viewLifecycleOwner) { data ->
                processData(data)
            }
    }

    private fun processData(data: LoginUiData) {
        // The automatic sign-in fires only on an idle status while no error dialog is open, and
        // only once; every other emission goes to showResult.
        if (data.authStatus == ActionStatus.idle() && !errorShown && !signInSent) {
            loginViewModel.uiEvent(signInAnonymousEvent())
            signInSent = true
            Timber.tag("start_log").d("send  signInAnonymousEvent")
        } else {
            showResult(data.authStatus)
        }
    }

    private fun showResult(authStatus: ActionStatus) {
        Timber.tag("start_log").d("authResult = $authStatus")
        // Both handlers receive every status and each checks its own state, so at most one acts on
        // a given emission.
        handleSuccess(authStatus)
        handleError(authStatus)
    }

    private fun signInAnonymousEvent(): LoginUiEvent {
        // Anonymous sign-in carries empty credentials and uses this screen's TAG as the placement.
        return LoginUiEvent.SignInClickedUiEvent(
            placement = TAG,
            action = "btn_sign_in",
            email = "",
            password = "",
            isAnonymous = true
        )
    }

    private fun handleSuccess(authStatus: ActionStatus) {
        if (authStatus.state == UiState.SUCCESS) {
            // welcomeShown false leads to the welcome screen; true leads straight to home.
            if (!welcomeShown) {
                showWelcome()
            } else {
                showHome()
            }
        }
    }

    private fun showHome() {
        navigationViewModel.uiEvent(NavigateUiEvent.NavigateRootEvent(R.id.homeView))
    }

    private fun showWelcome() {
        navigationViewModel.uiEvent(NavigateUiEvent.NavigateRootEvent(R.id.welcomeView))
    }

    private fun handleError(authStatus: ActionStatus) {
        if (UiState.ERROR == authStatus.state) {
            // Passes the fragment's current view, which can be null; showDialog does not use it.
            mapAndShowSnackBarError(view, authStatus.t)
        }
    }

    private fun mapAndShowSnackBarError(view: View?, t: Throwable?) {
        // Repeated ERROR emissions show only one dialog until onPositiveCtaClicked clears the
        // flag.
        if (errorShown) {
            return
        }
        errorShown = true
        // For example, a PartnerApiException with content "USER_SUSPENDED" gives the suspended
        // message; one with any other content falls to the generic message.
        val msgResId: Int = if (t is PartnerApiException && t.content == "USER_SUSPENDED") {
            R.string.screen_login_error_user_suspended
        } else if (t is AuthException.AuthNetworkException || t is NetworkRelatedException) {
            R.string.screen_login_error_network_error
        } else {
            R.string.screen_login_error_generic_error
        }

        Timber.e(t)
        showDialog(view, msgResId)
        // Sent after the dialog is shown, to tell the view model the failed result has been
        // handled.
        loginViewModel.uiEvent(LoginUiEvent.SignInResultConsumedUiEvent)
    }

    override fun onPositiveCtaClicked(dialogTag: String) {
        // Only the retry dialog's tag triggers an action; any other tag is ignored.
        when (dialogTag) {
            "dlg_retry_login" -> {
                loginViewModel.uiEvent(signInAnonymousEvent())
                // Cleared so that a new failure after the retry can show the dialog again.
                errorShown = false
            }
        }
    }

    private fun showDialog(view: View?, msgResId: Int) {
        val title = getString(R.string.dialog_title_connection_error)
        val message = getString(msgResId)
        val ctaPositive = getString(R.string.retry)

        val extras = DialogViewExtras(
            screenName = TAG,
            element = "btn_retry",
            title = title,
            optMessage = message,
            ctaPositive = ctaPositive,
            dialogTag = "dlg_retry_login",
            isCancelable = false,
            isCanceledOnTouchOutside = false,
        )
        // The dialog is marked non-cancelable, and this fragment is its listener, so the retry tap
        // comes back through onPositiveCtaClicked with "dlg_retry_login".
        DialogViewFragment(this, extras).show(parentFragmentManager, "DialogViewFragment")
    }

    companion object {
        const val TAG = "scn_sign_in_anonymous"
        const val KEY_EXTRA_LOGIN = "fromLogin"

        fun newInstance(): LoginEmptyAnonymous {
            return LoginEmptyAnonymous()
        }
    }
}
