/*
 * Logs a user in either anonymously or with email and password. For a credential login, email and
 * password are validated before the credential login runs, and each failing step is logged as a
 * warning.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.data.LoginCommand
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.AuthValidationUseCase
import com.anchorfree.architecture.usecase.LoginUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import timber.log.Timber

internal class ValidatedLoginUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val authValidationUseCase: AuthValidationUseCase
) : LoginUseCase {

    override fun login(command: LoginCommand): Completable {
        // The repository call is made here even for anonymous commands. Its result is subscribed
        // only after both validations pass.
        val login = userAccountRepository.login(command.email, command.password).ignoreElement()
        return if (command.isAnonymous) {
            userAccountRepository.loginAnonymously().ignoreElement()
        } else {
            // concatArray validates in order, so a bad email stops before password validation. The
            // outer doOnError also logs validation failures as login errors.
            Completable.concatArray(
                authValidationUseCase.validateEmail(command.email)
                    .doOnError { Timber.w(it, "email validation failed") },
                authValidationUseCase.validatePassword(command.password)
                    .doOnError { Timber.w(it, "password validation failed") }
            ).andThen(login).doOnError { Timber.w(it, "login error") }
        }
    }
}
