/*
 * Checks an email string as a Completable that errors with a FieldValidationException naming the
 * EMAIL field, or completes when the value passes.
 */
package com.anchorfree.authflowrepository

import android.util.Patterns
import com.anchorfree.architecture.validation.AsyncFieldValidator
import com.anchorfree.architecture.validation.Field
import com.anchorfree.architecture.validation.FieldStatus
import com.anchorfree.architecture.validation.FieldValidationException
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class EmailValidator @Inject constructor() : AsyncFieldValidator {

    override fun check(value: String): Completable {
        return Completable.create { emitter ->
            when {
                // Blank is tested first, so "  " reports EMPTY rather than WRONG_FORMAT; "abc"
                // falls through and fails the pattern, since matches() requires the whole string
                // to fit it.
                value.isBlank() ->
                    emitter.onError(FieldValidationException(Field.EMAIL, FieldStatus.EMPTY))
                !Patterns.EMAIL_ADDRESS.matcher(value).matches() ->
                    emitter.onError(FieldValidationException(Field.EMAIL, FieldStatus.WRONG_FORMAT))
                else ->
                    emitter.onComplete()
            }
        }
    }
}
