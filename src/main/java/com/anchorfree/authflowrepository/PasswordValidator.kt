/*
 * Checks a password string as a Completable that errors with a FieldValidationException for the
 * PASSWORD field, or completes when the value passes.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.validation.AsyncFieldValidator
import com.anchorfree.architecture.validation.Field
import com.anchorfree.architecture.validation.FieldStatus
import com.anchorfree.architecture.validation.FieldValidationException
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class PasswordValidator @Inject constructor() : AsyncFieldValidator {

    override fun check(value: String): Completable {
        return Completable.create { emitter ->
            when {
                value.isBlank() ->
                    emitter.onError(FieldValidationException(Field.PASSWORD, FieldStatus.EMPTY))
                // Length counts every character, spaces included: "abc" gives TOO_SHORT, "abcdef"
                // passes, and an all-space value has already been caught as EMPTY.
                value.length < 6 ->
                    emitter.onError(FieldValidationException(Field.PASSWORD, FieldStatus.TOO_SHORT))
                else -> emitter.onComplete()
            }
        }
    }
}
