/*
 * Validates auth fields by handing each value straight to the matching validator and returning its
 * Completable, which completes when the value is acceptable and errors with a
 * FieldValidationException otherwise.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.usecase.AuthValidationUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class AsyncAuthValidationUseCase @Inject constructor(
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator
) : AuthValidationUseCase {

    override fun validateEmail(email: String): Completable {
        return emailValidator.check(email)
    }

    override fun validatePassword(password: String): Completable {
        return passwordValidator.check(password)
    }
}
