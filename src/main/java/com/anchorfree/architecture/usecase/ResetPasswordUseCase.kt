/*
 * Sends a reset-password email to the given address, as a Completable.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Completable

interface ResetPasswordUseCase {
    fun sendResetPasswordEmail(email: String): Completable
}
