/*
 * Runs the sign-in-by-email screen. Clicks become UI events sent to a fragment-scoped auth view
 * model or an activity-scoped navigation view model. The LoginUiData emitted by the auth view
 * model flows through processData, which renders field errors, the progress indicator, snackbar
 * errors, navigation and reset-password dialogs. The errorIsDisplayed flag is shared by
 * mapAndShowSnackBarError, the snackbar dismiss actions and hideSnackbar. Dialog buttons come back
 * through the DialogControllerListener callbacks, which must recognise the same dialogTag strings
 * the dialogs are built with.
 */
package com.anchorfree.vpnintouch.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.interactors.uievents.LoginUiData
import com.anchorfree.architecture.interactors.uievents.LoginUiEvent
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.rx.subscribeManaged
import com.anchorfree.architecture.validation.FieldStatus
import com.anchorfree.architecture.validator.EmailSuggester
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.conductor.dialog.DialogViewExtras
import com.anchorfree.conductor.dialog.DialogViewFragment
import com.anchorfree.firebase.AuthException
import com.anchorfree.firebase.FirebaseAuthEmailAlreadyUsedException
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.sdkextensions.textString
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.mapVpnException
import com.anchorfree.vpnintouch.databinding.ScreenLoginEmailBinding
import com.anchorfree.vpnintouch.screens.hideKeyboard
import com.anchorfree.vpnintouch.screens.snack
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unified.vpn.sdk.NetworkRelatedException
import unified.vpn.sdk.VpnException

@AndroidEntryPoint
class LoginEmailView : Hilt_LoginEmailView<ScreenLoginEmailBinding>(), DialogControllerListener {
    /**
     * Hilt injects this before onViewCreated passes it to getData, so reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authMap: OAuthProvidersMap

    // Set while an error is on screen so that a new one does not replace it.
    private var errorIsDisplayed: Boolean = false

    private val authViewModel: LoginAnonymousViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments of that activity share this same instance.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val emailSuggester = EmailSuggester()

    /**
     * Identifies this screen in the sign-in event and in the extras of both dialogs.
     */
    private val screenName: String
        get() = "scn_sign_in_email"

    /**
     * Read from the field on each access, so click handlers get the text as it is at click time.
     */
    private val email: String
        get() = binding.email.textString

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ScreenLoginEmailBinding {
        return ScreenLoginEmailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // textChanges emits the current text on subscribe and then every edit, and each value is
        // passed to the suggester.
        binding.email.textChanges().map {
            emailSuggester.suggest(it.toString())
        }.subscribeManaged(this)

        binding.btnClose.setSmartClickListener {
            navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
        }

        // Sends the email and password exactly as typed; any field validation result comes back as
        // emailError and passwordError in LoginUiData.
        binding.btnLogin.setSmartClickListener {
            authViewModel.uiEvent(
                LoginUiEvent.SignInClickedUiEvent(
                    screenName,
                    "btn_sign_in",
                    email,
                    binding.password.textString
                )
            )
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // the latest value is redelivered when the view is recreated.
        authViewModel.getData(authMap).observe(viewLifecycleOwner) {
            processData(it)
        }
    }

    /**
     * Runs on every emission, so each show method must tolerate the same state arriving
     * repeatedly.
     */
    private fun processData(data: LoginUiData) {
        showEmailError(data.emailError)
        showPasswordError(data.passwordError)
        showResult(data.authStatus, data.resetStatus)
    }

    /**
     * All four handlers run every time and each checks the states itself. For example, if auth is
     * IN_PROGRESS and reset is IDLE, the spinner is shown and handleIdle leaves it. If both are
     * ERROR, the spinner is hidden and only the auth error is shown.
     */
    private fun showResult(authStatus: ActionStatus, resetStatus: ActionStatus) {
        handleProgress(authStatus, resetStatus)
        handleSuccess(authStatus, resetStatus)
        handleIdle(authStatus, resetStatus)
        handleError(authStatus, resetStatus)
    }

    private fun handleProgress(authStatus: ActionStatus, resetStatus: ActionStatus) {
        val statusAuthIsActive = authStatus.state == UiState.IN_PROGRESS
        val resetIsInProgress = resetStatus.state == UiState.IN_PROGRESS
        if (statusAuthIsActive || resetIsInProgress) {
            hideKeyboard()
            showProgress()
        }
    }

    /**
     * Both branches can fire in one emission. Auth success replaces the back stack with the home
     * screen as the new root.
     */
    private fun handleSuccess(authStatus: ActionStatus, resetStatus: ActionStatus) {
        if (authStatus.state == UiState.SUCCESS) {
            hideKeyboard()
            hideSnackbar()
            navigationViewModel.uiEvent(NavigateUiEvent.NavigateRootEvent(R.id.homeView))
        }
        if (resetStatus.state == UiState.SUCCESS) {
            showResetPasswordCompleteDialog()
        }
    }

    /**
     * The spinner is hidden only when neither status is IN_PROGRESS or SUCCESS, so it stays
     * visible on auth success while navigation happens.
     */
    private fun handleIdle(authStatus: ActionStatus, resetStatus: ActionStatus) {
        val authStatusIsDefault = authStatus.state == UiState.IDLE
        val authStatusIsError = authStatus.state == UiState.ERROR
        val resetStatusIsDefault = resetStatus.state == UiState.IDLE
        val resetStatusIsError = resetStatus.state == UiState.ERROR

        if ((authStatusIsDefault || authStatusIsError) && (resetStatusIsDefault || resetStatusIsError)) {
            showIdle()
        }
    }

    private fun handleError(authStatus: ActionStatus, resetStatus: ActionStatus) {
        // The when compares UiState.ERROR against each branch, so an auth error wins over a reset
        // error. When neither is ERROR, hideSnackbar also clears errorIsDisplayed.
        when (UiState.ERROR) {
            authStatus.state -> {
                mapAndShowSnackBarError(authStatus.t)
            }
            resetStatus.state -> {
                mapAndShowSnackBarError(resetStatus.t)
            }
            else -> {
                hideSnackbar()
            }
        }
        // This checks the throwable regardless of state, so the password is cleared on every
        // emission that still carries this exception.
        if (authStatus.t is AuthException.InvalidUserCredentialsException) {
            clearPassword()
        }
    }

    private fun clearPassword() {
        // EDITABLE keeps the cleared field as an editable buffer.
        binding.password.setText("", TextView.BufferType.EDITABLE)
    }

    /**
     * Guarded by errorIsDisplayed, so repeated emissions of the same error state do not stack
     * snackbars. The flag is set afterwards even when the guard skipped everything.
     */
    private fun mapAndShowSnackBarError(e: Throwable?) {
        val containerForSnack = (activity as MainActivity).activityMainBinding.snackbarContainer
        if (!errorIsDisplayed) {
            when {
                // Wrong credentials reported by Firebase open the reset-password dialog instead of
                // a snackbar.
                e is AuthException.InvalidUserCredentialsException &&
                    e.cause is FirebaseAuthInvalidCredentialsException -> {
                    showResetPasswordDialog()
                }
                e is FirebaseAuthEmailAlreadyUsedException -> {
                    val errorMessage = resources.getString(
                        R.string.auth_error_email_already_used,
                        e.providerUsed
                    )
                    // This is the only branch that passes the activity's snackbar container.
                    // Dismissing clears the flag and tells the view model the sign-in result was
                    // consumed.
                    setSnackbar(
                        snack(errorMessage, R.string.dismiss, containerForSnack) {
                            errorIsDisplayed = false
                            authViewModel.uiEvent(LoginUiEvent.SignInResultConsumedUiEvent)
                        }
                    )
                }
                else -> {
                    // The first matching branch wins. An InvalidUserCredentialsException whose
                    // cause is FirebaseInvalidCredentials never reaches this point, because it was
                    // handled above.
                    val messageId = when {
                        e is AuthException.AuthNetworkException ||
                            e is NetworkRelatedException ||
                            e is FirebaseNetworkException -> {
                            R.string.screen_login_error_network_error
                        }
                        e is AuthException.UserIsNotSetUpException -> {
                            R.string.screen_login_error_not_created
                        }
                        e is AuthException.InvalidUserCredentialsException -> {
                            // For example, a too-many-requests cause maps to the blocked message,
                            // and any other cause maps to the invalid-user message.
                            when (e.cause) {
                                is FirebaseTooManyRequestsException -> {
                                    R.string.screen_login_blocked
                                }
                                else -> {
                                    R.string.screen_login_invalid_user
                                }
                            }
                        }
                        e is FirebaseAuthInvalidCredentialsException -> {
                            R.string.invalid_email_address
                        }
                        e is FirebaseAuthUserCollisionException -> {
                            R.string.error_user_collision
                        }
                        e is VpnException -> {
                            mapVpnException(e)
                        }
                        else -> {
                            R.string.screen_login_error_generic_error
                        }
                    }
                    setSnackbar(
                        snack(messageId, R.string.dismiss) {
                            errorIsDisplayed = false
                            authViewModel.uiEvent(LoginUiEvent.SignInResultConsumedUiEvent)
                        }
                    )
                }
            }
        }
        // In the dialog branch no dismiss action exists, so the flag is only cleared once a later
        // emission with no ERROR state reaches hideSnackbar.
        errorIsDisplayed = true
    }

    /**
     * Clears the guard so that the next error can be shown.
     */
    override fun hideSnackbar() {
        super.hideSnackbar()
        errorIsDisplayed = false
    }

    private fun showEmailError(error: FieldStatus) {
        // EMPTY, TOO_SHORT and WRONG_FORMAT share one message. NONE gives null, which clears the
        // error, and any other status throws.
        val emailError = when (error) {
            FieldStatus.EMPTY -> resources.getString(R.string.screen_login_email_error)
            FieldStatus.TOO_SHORT -> resources.getString(R.string.screen_login_email_error)
            FieldStatus.WRONG_FORMAT -> resources.getString(R.string.screen_login_email_error)
            FieldStatus.NONE -> null
            else -> throw IllegalArgumentException("Unsupported error type for email")
        }
        // The assignment is skipped when the same text is already set, since this runs on every
        // emission.
        if (binding.emailLayout.error != emailError) {
            binding.emailLayout.error = emailError
        }
    }

    private fun showPasswordError(error: FieldStatus) {
        // Unlike the email field, WRONG_FORMAT is not accepted here and throws.
        val emailError = when (error) {
            FieldStatus.EMPTY -> resources.getString(R.string.screen_login_password_empty)
            FieldStatus.TOO_SHORT -> resources.getString(R.string.screen_login_password_is_too_short)
            FieldStatus.NONE -> null
            else -> throw IllegalArgumentException("Unsupported error type for password")
        }
        if (binding.passwordLayout.error != emailError) {
            binding.passwordLayout.error = emailError
        }
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun showIdle() {
        binding.progress.visibility = View.GONE
    }

    /**
     * The positive button (retry) consumes the reset result, and the negative button requests a
     * reset email. The tag must match the strings in both callbacks.
     */
    private fun showResetPasswordDialog() {
        DialogViewFragment(
            this,
            DialogViewExtras(
                screenName = screenName,
                dialogName = "btn_ok",
                titleText = getString(R.string.dialog_title_reset_password),
                messageText = getString(R.string.dialog_message_reset_password),
                positiveText = getString(R.string.retry),
                negativeText = getString(R.string.reset_password),
                dialogTag = "dlg_reset_password"
            )
        ).show(childFragmentManager, "DialogResetPassword")
    }

    /**
     * This dialog has only a positive button, handled by its tag in onPositiveCtaClicked.
     */
    private fun showResetPasswordCompleteDialog() {
        DialogViewFragment(
            this,
            DialogViewExtras(
                screenName = screenName,
                dialogName = "btn_ok",
                titleText = getString(R.string.dialog_title_reset_password),
                messageText = getString(R.string.dialog_message_check_email),
                positiveText = getString(R.string.ok),
                dialogTag = "dlg_reset_password_link_sent"
            )
        ).show(childFragmentManager, "ResetPasswordComplete")
    }

    /**
     * Only the reset dialog's negative button acts; it passes the dialog tag as the source and the
     * current email text.
     */
    override fun onNegativeCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_reset_password" -> {
                authViewModel.uiEvent(
                    LoginUiEvent.PasswordResetClickedUiEvent(
                        dialogTag,
                        "btn_reset_password",
                        binding.email.textString
                    )
                )
            }
        }
    }

    /**
     * Both dialogs' positive buttons consume the reset result, and other tags are ignored.
     */
    override fun onPositiveCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_reset_password", "dlg_reset_password_link_sent" -> {
                authViewModel.uiEvent(LoginUiEvent.ResetResultConsumedUiEvent)
            }
        }
    }
}
