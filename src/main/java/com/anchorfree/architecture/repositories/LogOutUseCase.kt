/*
 * Logs out, optionally also resetting authorization; completes when done.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Completable

interface LogOutUseCase {
    fun performLogout(shouldResetAuthorization: Boolean): Completable
}
