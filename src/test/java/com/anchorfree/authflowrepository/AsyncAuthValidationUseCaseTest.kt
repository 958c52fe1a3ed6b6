/*
 * Checks the sign-in field checks of AsyncAuthValidationUseCase and PasswordValidator, which fail
 * with a FieldValidationException that names the field and its status.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.validation.Field
import com.anchorfree.architecture.validation.FieldStatus
import com.anchorfree.architecture.validation.FieldValidationException
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** Sign-in form checks: a well-formed email, a password of at least six characters. */
@RunWith(AppTestRunner::class)
class AsyncAuthValidationUseCaseTest {

    private val useCase = AsyncAuthValidationUseCase(EmailValidator(), PasswordValidator())

    /**
     * Builds the predicate that assertError takes: true only for a FieldValidationException with
     * this field and this status.
     */
    private fun failure(field: Field, status: FieldStatus) = { e: Throwable ->
        e is FieldValidationException && e.field == field && e.status == status
    }

    @Test
    fun aWellFormedEmailPassesAndAMalformedOneIsWrongFormat() {
        useCase.validateEmail("jane.doe@example.com").test().assertComplete()
        useCase.validateEmail("jane.doe@").test().assertError(failure(Field.EMAIL, FieldStatus.WRONG_FORMAT))
        // Input made only of spaces reports EMPTY, not WRONG_FORMAT.
        useCase.validateEmail("  ").test().assertError(failure(Field.EMAIL, FieldStatus.EMPTY))
    }

    @Test
    fun aPasswordNeedsSixCharacters() {
        useCase.validatePassword("abcdef").test().assertComplete()
        // Five characters, one short of the six that pass.
        useCase.validatePassword("abcde").test().assertError(failure(Field.PASSWORD, FieldStatus.TOO_SHORT))
    }

    @Test
    fun aRepeatedPasswordThatDiffersIsAMismatch() {
        // The two entries differ only in their last character.
        PasswordValidator().checkWithMatching("abcdef", "abcdeg").test()
            .assertError(failure(Field.PASSWORD, FieldStatus.MISMATCH))
    }
}
