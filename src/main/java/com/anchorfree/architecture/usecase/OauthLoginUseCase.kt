package com.anchorfree.architecture.usecase

import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.anchorfree.kraken.client.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

interface OauthLoginUseCase {
    fun oauth(provider: OAuthSocialProvider): Completable

    /**
     * Signs in with a login that was answered while the app was away; empty when there is none.
     */
    fun pendingOauth(): Maybe<User>

    companion object {
        /**
         * Used where no social sign-in is bound: it fails and nothing is pending.
         */
        val EMPTY: OauthLoginUseCase = object : OauthLoginUseCase {
            override fun oauth(provider: OAuthSocialProvider): Completable =
                Completable.error(UnsupportedOperationException("$provider sign-in is not available"))

            override fun pendingOauth(): Maybe<User> = Maybe.empty()
        }
    }
}
