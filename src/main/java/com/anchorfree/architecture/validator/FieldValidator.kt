/*
 * Declares synchronous field validation. checkWithMatching reports MISMATCH only when check
 * returns NONE and the two values differ.
 */
package com.anchorfree.architecture.validator

import com.anchorfree.architecture.validation.FieldStatus

interface FieldValidator {
    fun check(value: String): FieldStatus

    fun checkWithMatching(value: String, valueVerification: String): FieldStatus {
        return when (val status = check(value)) {
            FieldStatus.NONE -> if (value != valueVerification) FieldStatus.MISMATCH else FieldStatus.NONE
            else -> status
        }
    }
}
