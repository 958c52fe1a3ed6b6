/*
 * Creates an account after validating the email and running passwordValidator.checkWithMatching on
 * the password and its confirmation. It then records the marketing consent choice.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.data.SignUpCommand
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.AuthValidationUseCase
import com.anchorfree.architecture.usecase.MarketingConsentUseCase
import com.anchorfree.architecture.usecase.SignUpUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import timber.log.Timber

internal class ValidatedSignUpUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val authValidationUseCase: AuthValidationUseCase,
    private val passwordValidator: PasswordValidator,
    private val marketingConsentUseCase: MarketingConsentUseCase
) : SignUpUseCase {

    override fun signUp(command: SignUpCommand): Completable {
        // Validation runs first and in order. Any validation or account-creation error fails
        // sign-up before the consent update is subscribed.
        val createAccountCompletable = Completable.concatArray(
            authValidationUseCase.validateEmail(command.email),
            passwordValidator.checkWithMatching(command.password, command.passwordVerify)
        ).andThen(userAccountRepository.createAccount(command.email, command.password).ignoreElement())
        val marketingConsent = marketingConsentUseCase.updateMarketingConsent(command.isMarketingConsentGiven)
            .doOnError { Timber.w(it, "Failed to update marketing consent") }
        // A consent update failure is logged and then swallowed by onErrorComplete. This way an
        // account that was created still counts as a successful sign-up.
        return createAccountCompletable.andThen(marketingConsent.onErrorComplete())
    }
}
