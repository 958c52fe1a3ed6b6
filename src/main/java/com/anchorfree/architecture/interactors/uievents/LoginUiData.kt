/*
 * Holds the login screen's state as one immutable value: field errors, the password validation
 * result, the auth, sign-up and reset statuses, a marketing-consent preset and connectivity. Plain
 * FieldStatus values go in through the secondary constructor, which wraps them in holders.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.validation.FieldStatus
import com.anchorfree.architecture.validation.FieldStatusAlwaysUnique
import com.anchorfree.architecture.validator.ValidationResult
import com.google.common.base.Optional

data class LoginUiData(
    private val emailErrorHolder: FieldStatusAlwaysUnique,
    private val passwordErrorHolder: FieldStatusAlwaysUnique,
    val passwordValidationResult: Optional<ValidationResult>,
    val authStatus: ActionStatus,
    val signUpStatus: ActionStatus,
    val resetStatus: ActionStatus,
    val shouldPreCheckMarketingConsent: Boolean,
    val isOnline: Boolean
) : BaseUiData {

    /**
     * With every default, LoginUiData() is the starting state: no field errors, no password
     * result, all actions idle, consent unchecked and offline.
     */
    constructor(
        emailError: FieldStatus = FieldStatus.NONE,
        passwordError: FieldStatus = FieldStatus.NONE,
        passwordValidationResult: Optional<ValidationResult> = Optional.absent(),
        authStatus: ActionStatus = ActionStatus.idle(),
        signUpStatus: ActionStatus = ActionStatus.idle(),
        resetStatus: ActionStatus = ActionStatus.idle(),
        shouldPreCheckMarketingConsent: Boolean = false,
        isOnline: Boolean = false
    ) : this(
        FieldStatusAlwaysUnique(emailError),
        FieldStatusAlwaysUnique(passwordError),
        passwordValidationResult,
        authStatus,
        signUpStatus,
        resetStatus,
        shouldPreCheckMarketingConsent,
        isOnline
    )

    /**
     * A new list is built on each read, in the order auth, sign-up, reset.
     */
    val allStatuses: List<ActionStatus>
        get() = listOf(
            authStatus,
            signUpStatus,
            resetStatus
        )

    /**
     * Unwrap the holders, while equals and copy still compare the holders themselves.
     */
    val emailError get() = emailErrorHolder.status
    val passwordError get() = passwordErrorHolder.status

    /**
     * Only NONE counts as valid; any other status makes the field invalid.
     */
    val isEmailValid get() = emailError == FieldStatus.NONE
    val isPasswordValid get() = passwordError == FieldStatus.NONE
}
