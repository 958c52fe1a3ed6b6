/*
 * Signs a user in from a LoginCommand, reporting completion or error.
 */
package com.anchorfree.architecture.usecase

import com.anchorfree.architecture.data.LoginCommand
import io.reactivex.rxjava3.core.Completable

interface LoginUseCase {
    fun login(command: LoginCommand): Completable
}
