package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Completable

interface AuthValidationUseCase {
    /**
     * Errors with a FieldValidationException for the EMAIL field when the value is not valid.
     */
    fun validateEmail(email: String): Completable

    /**
     * Errors with a FieldValidationException for the PASSWORD field when the value is not valid.
     */
    fun validatePassword(password: String): Completable
}
