package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface OAuthLogin {
    /**
     * True when the credential is signed in through the backend's custom OAuth.
     */
    val isCustom: Boolean
        get() = false

    fun login(): Single<OAuthProviderCredential>

    /**
     * A login answered while the app was away, if any.
     */
    fun pendingRequest(): Maybe<OAuthProviderCredential>

    fun logout(): Completable
}
