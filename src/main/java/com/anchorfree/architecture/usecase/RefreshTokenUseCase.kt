/*
 * Renews the access token, reporting only completion or error.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Completable

interface RefreshTokenUseCase {
    fun updateAccessToken(): Completable
}
