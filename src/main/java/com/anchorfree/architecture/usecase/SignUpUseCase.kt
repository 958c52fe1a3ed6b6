/*
 * Creates an account from a SignUpCommand, reporting completion or error.
 */
package com.anchorfree.architecture.usecase

import com.anchorfree.architecture.data.SignUpCommand
import io.reactivex.rxjava3.core.Completable

interface SignUpUseCase {
    fun signUp(command: SignUpCommand): Completable
}
