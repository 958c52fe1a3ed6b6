/*
 * Defines synchronous validation that returns a FieldStatus, with a matching check and string
 * constants naming field types.
 */
package com.anchorfree.architecture.validation

interface FieldValidator {
    fun check(value: String): FieldStatus

    fun checkWithMatching(value: String, valueVerification: String): FieldStatus {
        return when (val status = check(value)) {
            // Any status from check takes priority, so MISMATCH appears only when value itself
            // passes.
            FieldStatus.NONE -> if (value != valueVerification) FieldStatus.MISMATCH else FieldStatus.NONE
            else -> status
        }
    }

    companion object {
        const val EMAIL_TYPE = "Email"
        const val PASSWORD_TYPE = "Password"
    }
}
