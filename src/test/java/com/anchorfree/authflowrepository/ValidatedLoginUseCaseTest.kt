/*
 * Checks that ValidatedLoginUseCase validates the command's email and password before it calls the
 * account repository's login. The repository used here records each login it runs.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.data.LoginCommand
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.validation.Field
import com.anchorfree.architecture.validation.FieldStatus
import com.anchorfree.architecture.validation.FieldValidationException
import com.anchorfree.kraken.client.User
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** Email sign-in: the form is checked first, and only a valid one reaches the account. */
@RunWith(AppTestRunner::class)
class ValidatedLoginUseCaseTest {

    private val signIns = mutableListOf<String>()
    /**
     * Every member except login forwards to UserAccountRepository.EMPTY; login records the email
     * and returns a new User.
     */
    private val accounts = object : UserAccountRepository by UserAccountRepository.EMPTY {
        // fromCallable runs only when subscribed, so signIns lists just the logins that the use
        // case actually subscribed to.
        override fun login(email: String, password: String): Single<User> =
            Single.fromCallable { signIns += email; User() }
    }
    private val useCase = ValidatedLoginUseCase(accounts, AsyncAuthValidationUseCase(EmailValidator(), PasswordValidator()))

    /**
     * A LoginCommand with fixed values and isAnonymous set to false.
     */
    private fun command(email: String, password: String) = object : LoginCommand {
        override val email = email
        override val password = password
        override val isAnonymous = false
    }

    @Test
    fun anEmptyEmailOrAShortPasswordIsRefusedBeforeAnySignIn() {
        // The password here is long enough, so only the empty email can cause the refusal.
        useCase.login(command("", "secret1")).test()
            .assertError { it is FieldValidationException && it.field == Field.EMAIL && it.status == FieldStatus.EMPTY }
        // The email is valid and the password has three characters, so the refusal is TOO_SHORT on
        // the password.
        useCase.login(command("new.user@mail.example", "abc")).test()
            .assertError { it is FieldValidationException && it.field == Field.PASSWORD && it.status == FieldStatus.TOO_SHORT }
        assertEquals(emptyList<String>(), signIns)
    }

    @Test
    fun aValidNewAddressSignsIn() {
        useCase.login(command("new.user@mail.example", "secret1")).test().assertComplete()
        assertEquals(listOf("new.user@mail.example"), signIns)
    }
}
