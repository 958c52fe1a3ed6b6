/*
 * Runs OAuth sign-in by taking the login handler registered for a social provider, running its
 * login flow and passing the returned credential to the account repository. The handler's isCustom
 * flag decides whether oauthCustom or oauth is used. pendingOauth routes the credentials that all
 * registered handlers report as pending in the same way, then keeps only the last resulting user.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.repositories.OAuthProviderCredential
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.OauthLoginUseCase
import com.anchorfree.kraken.client.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

public class UserAccountOauthLoginUseCase @Inject constructor(
    private val oauthProviders: OAuthProvidersMap,
    private val userAccountRepository: UserAccountRepository
) : OauthLoginUseCase {
    override fun oauth(provider: OAuthSocialProvider): Completable {
        // A provider with no handler, or a null from get(), throws NotImplementedError here,
        // during the call. Callers see a thrown exception rather than an onError signal from the
        // Completable.
        return oauthProviders.providers[provider]?.get()
            ?.let { oauthLogin ->
                if (oauthLogin.isCustom) {
                    oauthLogin.login().flatMap { credential ->
                        userAccountRepository.oauthCustom(credential)
                    }
                } else {
                    oauthLogin.login().flatMap { credential ->
                        userAccountRepository.oauth(credential)
                    }
                }
            }
            ?.ignoreElement()
            ?: throw NotImplementedError("socialProvider = $provider is not implemented")
    }

    override fun pendingOauth(): Maybe<User> {
        val pendingRequests = oauthProviders.providers.values.map {
            val oauthLogin = it.get()
            oauthLogin.pendingRequest().toObservable().map { credential -> oauthLogin.isCustom to credential }
        }
        // With no registered providers the stream is empty, so lastElement completes without a
        // user.
        val pending = if (pendingRequests.isNotEmpty()) {
            Observable.merge(pendingRequests)
        } else {
            Observable.empty<Pair<Boolean, OAuthProviderCredential>>()
        }
        // flatMapSingle exchanges pending credentials concurrently. With several results, only the
        // last one to finish is emitted. Any single failure errors the whole Maybe.
        return pending.flatMapSingle { (isCustom, credential) ->
            if (isCustom) {
                userAccountRepository.oauthCustom(credential)
            } else {
                userAccountRepository.oauth(credential)
            }
        }.lastElement()
    }
}
