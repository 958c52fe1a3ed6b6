/*
 * Checks a password: EMPTY if blank, TOO_SHORT under 6 characters, else NONE. Blank is tested
 * first, so whitespace-only input reports EMPTY.
 */
package com.anchorfree.architecture.validator

import com.anchorfree.architecture.validation.FieldStatus
import javax.inject.Inject

class PasswordValidator @Inject constructor() : FieldValidator {

    override fun check(value: String): FieldStatus {
        return if (value.isBlank()) {
            FieldStatus.EMPTY
        } else if (value.length < 6) {
            FieldStatus.TOO_SHORT
        } else {
            FieldStatus.NONE
        }
    }
}
