/*
 * Acts as an invisible launch screen that chooses where the app starts. Once its view exists it
 * observes the launch view model's data. While the user refresh is idle it asks that model to
 * fetch the user. On success it picks a root destination through the activity-scoped navigation
 * view model, checking sign-in first, then onboarding, then opt-in, and falling back to home. On
 * error it shows a retry dialog whose positive button comes back through DialogControllerListener
 * and sends a consumed-refresh event to the launch model.
 */
package com.anchorfree.vpnintouch.screens.launch

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.interactors.uievents.AppLaunchPortableData
import com.anchorfree.architecture.interactors.uievents.AppLaunchUiEvent
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.conductor.dialog.DialogViewExtras
import com.anchorfree.conductor.dialog.DialogViewFragment
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.vpnintouch.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unified.vpn.sdk.NetworkRelatedException

@AndroidEntryPoint
class AppLaunchView : Hilt_AppLaunchView(), DialogControllerListener {

    /**
     * Scoped to this fragment, so the launch state lives only as long as this screen.
     */
    private val appLaunchViewModel: AppLaunchViewModelPortable by viewModels()
    /**
     * Scoped to the host activity, so navigation events are shared beyond this fragment.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val screenName = TAG

    // android fragment logic
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A bare View with no layout: the screen shows nothing and exists only to route.
        return View(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop arriving once the view is destroyed.
        appLaunchViewModel.data.observe(viewLifecycleOwner, ::processData)
    }

    override fun onNegativeCtaClicked(dialogTag: String) {
    }

    override fun onPositiveCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_retry_login" -> {
                appLaunchViewModel.uiEvent(AppLaunchUiEvent.ConsumedRefreshUserStatus)
            }
        }
    }

    private fun processData(data: AppLaunchPortableData) {
        Timber.d("$screenName :: $data")
        // States other than success, error and idle reach the empty branch and do nothing.
        when (data.userRefreshed.state) {
            UiState.SUCCESS -> {
                // Order matters: a user who is signed out and has not seen onboarding still goes
                // to login, with false passed as the welcome flag.
                when {
                    // screen results
                    !data.isSignedIn -> showLoginEmpty(data.onboardingShown)
                    !data.onboardingShown -> showWelcome()
                    data.showOptin -> showOptin()
                    else -> showHome()
                }
            }
            UiState.ERROR -> mapAndShowSnackBarError(data.userRefreshed.t)
            UiState.IDLE -> {
                appLaunchViewModel.uiEvent(AppLaunchUiEvent.FetchUserUiEvent)
            }
            else -> {
            }
        }
    }

    private fun mapAndShowSnackBarError(e: Throwable?) {
        // A NetworkRelatedException gets the connection message. Otherwise the throwable's
        // localized message is used, or the generic error string when the throwable or its message
        // is null.
        val message = when (e) {
            is NetworkRelatedException -> resources.getString(R.string.dialog_message_internet_connection)
            else -> e?.localizedMessage ?: resources.getString(R.string.screen_login_error_generic_error)
        }
        showDialog(resources, message)
    }

    private fun showDialog(resources: Resources, message: String) {
        val dialogExtras = DialogViewExtras(
            source = screenName,
            tagCancel = "btn_retry",
            title = resources.getString(R.string.dialog_title_error),
            message = message,
            positiveCtaText = resources.getString(R.string.retry),
            tagCtaPositive = "dlg_retry_login"
        )
        // This fragment is passed as the listener, so the retry button lands in
        // onPositiveCtaClicked.
        DialogViewFragment(this, dialogExtras)
            .show(parentFragmentManager, "DialogViewFragment")
    }

    // result processors/navigators

    private fun showWelcome() {
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateRootEvent(
                startDestination = R.id.welcomeView
            )
        )
    }

    private fun showLoginEmpty(welcomeShown: Boolean) {
        val bundle = Bundle()
        // Carries the onboarding flag to the login screen under KEY_WELCOME_SHOWN.
        bundle.putBoolean(KEY_WELCOME_SHOWN, welcomeShown)
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateRootEvent(
                startDestination = R.id.loginEmptyAnonymous,
                args = bundle
            )
        )
    }

    private fun showOptin() {
        // show again optin
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateRootEvent(
                startDestination = R.id.optinView
            )
        )
    }

    private fun showHome() {
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateRootEvent(
                startDestination = R.id.homeView
            )
        )
    }

    companion object {
        /**
         * Also serves as screenName for logging and as the dialog's source.
         */
        const val TAG = "scn_splash"
        const val PP_SKIPPED = "PrivacyPolicySkipped"
        const val KEY_WELCOME_SHOWN = "welcomeShown"
    }
}
