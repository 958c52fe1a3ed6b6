/*
 * Validates email input against Android's built-in address pattern. Blank input is tested first,
 * so whitespace-only input reports EMPTY rather than WRONG_FORMAT.
 */
package com.anchorfree.architecture.validator

import android.util.Patterns
import com.anchorfree.architecture.validation.FieldStatus
import javax.inject.Inject

class EmailValidator @Inject constructor() : FieldValidator {

    override fun check(value: String): FieldStatus {
        return when {
            value.isBlank() -> FieldStatus.EMPTY
            !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> FieldStatus.WRONG_FORMAT
            else -> FieldStatus.NONE
        }
    }
}
