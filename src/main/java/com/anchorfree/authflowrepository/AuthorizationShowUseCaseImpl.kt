/*
 * Tracks whether the authorization flow was shown, keeping that flag in the app info repository,
 * and combines it with the account's anonymous status to decide whether the flow should be shown.
 */
package com.anchorfree.authflowrepository

import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.AuthorizationShowUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class AuthorizationShowUseCaseImpl @Inject constructor(
    private val appInfoRepository: AppInfoRepository,
    private val userAccountRepository: UserAccountRepository,
) : AuthorizationShowUseCase {

    override fun isAuthorizationFlowShownStream(): Observable<Boolean> = appInfoRepository.observeAuthorizationShown()

    /**
     * fromAction defers the write until subscription, and each new subscription writes the flag
     * again.
     */
    override fun setAuthorizationFlowShown(): Completable = Completable.fromAction {
        Timber.v("authorization is shown")
        appInfoRepository.setAuthorizationShown()
    }

    override fun shouldShowAuthorizationStream(): Observable<Boolean> {
        // combineLatest emits nothing until both sources have emitted once; for example, an
        // anonymous user with the flag false gives true, and a later shown flag of true then
        // yields false.
        return Observable.combineLatest(
            userAccountRepository
                .observeChanges()
                .map { user -> user.isAnonymous },
            isAuthorizationFlowShownStream()
        ) { isAnonymous, isAuthorizationShown ->
            isAnonymous && !isAuthorizationShown
        }
    }
}
