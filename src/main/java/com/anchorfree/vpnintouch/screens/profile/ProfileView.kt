/*
 * Shows the signed-in user's profile and runs sign-out through confirmation dialogs. The view
 * model's LiveData delivers each ProfileUiData to processData, which fills in the name, auth
 * method and avatar, then reacts to the sign-out state. Tapping logout logs a click and opens a
 * confirm dialog. Its OK button asks the view model to sign out, and the resulting state shows
 * progress, navigates home on success, or opens an error dialog whose OK reports the error as
 * consumed. Button callbacks are routed by dialogTag strings, which must match the tags set when
 * each dialog is built.
 */
package com.anchorfree.vpnintouch.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.interactors.uievents.ProfileUiData
import com.anchorfree.architecture.interactors.uievents.ProfileUiEvent
import com.anchorfree.architecture.interactors.uievents.SignOutClickedUiEvent
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.usecase.BillingUseCase
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.conductor.dialog.DialogViewExtras
import com.anchorfree.conductor.dialog.DialogViewFragment
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.profile.ProfileViewModel
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiClickEvent
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenProfileBinding
import com.anchorfree.vpnintouch.screens.settings.showCloseBtnAndHideTitle
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as DialogControllerListener so that both dialogs it creates can pass this view as their
 * controllerListener and report button presses back here.
 */
@AndroidEntryPoint
class ProfileView : Hilt_ProfileView<ScreenProfileBinding>(), DialogControllerListener {

    @Inject
    lateinit var billingUseCase: BillingUseCase

    @Inject
    lateinit var oAuthProvidersMap: OAuthProvidersMap

    private val profileViewModel: ProfileViewModel by viewModels()

    private val navigationViewModel: NavigationViewModel by activityViewModels()

    @Inject
    internal lateinit var ucr: Ucr

    /**
     * Shared analytics screen name, used by both dialogs and by the profile click event.
     */
    private val screenName: String
        get() = "scn_profile"

    /**
     * Shows a single-button dialog tagged "dlg_sign_out_error"; its OK is handled in
     * onPositiveCtaClicked.
     */
    private fun handleSignOutError(message: String) {
        DialogViewFragment(
            controllerListener = this,
            dialogViewExtras = DialogViewExtras(
                analyticsScreenName = screenName,
                ctaButtonName = "btn_ok",
                title = getString(R.string.other_unknown_error),
                message = message,
                positiveCtaText = getString(R.string.ok),
                dialogTag = "dlg_sign_out_error"
            )
        ).show(parentFragmentManager, "handleSignOutError")
    }

    private fun onSignOutClicked() {
        // Logged before the dialog opens, so the tap is tracked even if the user then cancels.
        profileViewModel.uiEvent(ProfileUiEvent.ProfileClickUiEvent(screenName, "btn_sign_out"))
        DialogViewFragment(
            controllerListener = this,
            dialogViewExtras = DialogViewExtras(
                analyticsScreenName = screenName,
                ctaButtonName = "btn_sign_out",
                title = getString(R.string.confirm_sign_out),
                message = getString(R.string.are_you_sure_you_want_to_sign_out),
                positiveCtaText = getString(R.string.ok),
                negativeCtaText = getString(R.string.cancel),
                dialogTag = "dlg_sign_out"
            )
        ).show(parentFragmentManager, "onSignOutClicked")
    }

    private fun processData(data: ProfileUiData) {
        Timber.d("newData = $data")
        // No name shows the default text, an empty name falls back to the e-mail
        binding.profileName.text = when (data.userDisplay.name?.length) {
            null -> resources.getString(R.string.user_info_default)
            0 -> data.userDisplay.email
            else -> data.userDisplay.name
        }

        // A "password" method maps to a localized label, any other non-null value is shown as is,
        // and null shows the default text.
        binding.authMethod.text = data.userDisplay.authMethodType?.let {
            when (it) {
                "password" -> resources.getString(R.string.provider_id_email_for_password)
                else -> it
            }
        } ?: resources.getString(R.string.user_method_default)

        // Shows the placeholder while the avatar loads and crops the result to a circle.
        Glide.with(requireContext())
            .load(data.userDisplay.avatarUri)
            .placeholder(R.drawable.profile_placeholder)
            .circleCrop()
            .into(binding.profilePhoto)

        // Runs on every emission, so the progress bar follows the latest state; any state other
        // than the three listed hides it.
        when (data.signOutStatus.state) {
            UiState.SUCCESS -> { navigationViewModel.uiEvent(NavigateUiEvent.NavigateRootEvent(R.id.homeView)) }
            UiState.IN_PROGRESS -> showProgress()
            // Falls back to a generic text when there is no throwable or it has no localized
            // message.
            UiState.ERROR -> handleSignOutError(
                message = data.signOutStatus.t?.localizedMessage ?: resources.getString(R.string.unknown_error)
            )
            else -> showIdle()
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
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenProfileBinding {
        // Passing false leaves attaching the root view to the fragment framework rather than
        // adding it to the container here.
        return ScreenProfileBinding.inflate(inflater, container, false)
    }

    override fun onNegativeCtaClicked(dialogTag: String) {
        // Only the confirm dialog's cancel is tracked, as a click on btn_cancel placed at that
        // dialog's tag; other tags are ignored.
        when (dialogTag) {
            "dlg_sign_out" -> {
                ucr.trackEvent(
                    buildUiClickEvent(
                        placement = dialogTag,
                        action = "btn_cancel"
                    )
                )
            }
        }
    }

    override fun onPositiveCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_sign_out" -> {
               // Confirming starts the actual sign-out, whose progress and result come back
               // through processData.
               profileViewModel.uiEvent(SignOutClickedUiEvent(dialogTag, "btn_ok"))
            }
            "dlg_sign_out_error" -> {
                // Acknowledging the error tells the view model the failed sign-out has been
                // handled.
                profileViewModel.uiEvent(ProfileUiEvent.SignOutActionConsumedUiEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogout.setSmartClickListener { onSignOutClicked() }
        showCloseBtnAndHideTitle(binding.toolbar) { navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent) }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // processData never touches a binding that is gone.
        profileViewModel.getData(billingUseCase, oAuthProvidersMap).observe(viewLifecycleOwner) { data ->
            processData(data)
        }
    }
}
