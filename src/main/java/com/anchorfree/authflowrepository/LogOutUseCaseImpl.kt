/*
 * Logs the user out by first logging out of every injected OAuth provider, then the user account
 * repository, then optionally clearing the authorization-shown flag; each step starts only after
 * the previous one completes.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.architecture.repositories.LogOutUseCase
import com.anchorfree.architecture.repositories.OAuthLogin
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.google.common.base.Optional
import com.google.common.base.value
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class LogOutUseCaseImpl @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val appInfoRepository: AppInfoRepository,
    private val oauthProviders: Optional<OAuthProvidersMap>
) : LogOutUseCase {

    private fun resetAuthorization(shouldResetAuthorization: Boolean): Completable {
        return Completable.fromAction {
            if (shouldResetAuthorization) {
                // Clears the flag set by setAuthorizationShown(); when shouldResetAuthorization is
                // false the action completes without touching the repository.
                appInfoRepository.setAuthorizationShown(false)
            }
        }
    }

    override fun performLogout(shouldResetAuthorization: Boolean): Completable {
        // With no provider map this step is an already-complete Completable. Otherwise get() is
        // called on every provider while the chain is built, and their logouts run merged, so one
        // failing logout disposes the others and skips the later steps.
        val logout = oauthProviders.value?.let { providersMap ->
            providersMap.providers.values.map { it.get() }
                .map(OAuthLogin::logout)
                .merge()
        } ?: Completable.complete()
        return logout
            .andThen(userAccountRepository.logOut())
            .andThen(resetAuthorization(shouldResetAuthorization))
    }
}

/** Completes once every completable in this collection has completed. */
private fun Iterable<Completable>.merge(): Completable = Completable.merge(this)
