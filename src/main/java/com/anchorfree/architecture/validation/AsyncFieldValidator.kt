/*
 * Declares field validation that reports invalid input as an error of the returned Completable.
 */
package com.anchorfree.architecture.validation

import io.reactivex.rxjava3.core.Completable

interface AsyncFieldValidator {
    fun check(value: String): Completable
    fun checkWithMatching(value: String, valueVerification: String): Completable {
        return check(value).doOnComplete {
            // This runs only after check completes, so an error from check takes priority over a
            // mismatch, which is always reported for the PASSWORD field.
            if (value != valueVerification) {
                throw FieldValidationException(Field.PASSWORD, FieldStatus.MISMATCH)
            }
        }
    }
}
