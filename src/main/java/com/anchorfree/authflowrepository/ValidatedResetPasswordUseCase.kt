/*
 * Sends a password reset request only after the address passes email validation. A validation
 * error ends the Completable without subscribing to the reset request.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.AuthValidationUseCase
import com.anchorfree.architecture.usecase.ResetPasswordUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class ValidatedResetPasswordUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val emailValidationUseCase: AuthValidationUseCase
) : ResetPasswordUseCase {

    override fun sendResetPasswordEmail(email: String): Completable {
        return emailValidationUseCase.validateEmail(email).andThen(userAccountRepository.resetPassword(email))
    }
}
