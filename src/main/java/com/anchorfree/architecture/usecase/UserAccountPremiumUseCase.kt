package com.anchorfree.architecture.usecase

import com.anchorfree.architecture.repositories.UserAccountRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider

/**
 * The user is premium exactly when the account says the user is elite.
 */
class UserAccountPremiumUseCase @Inject constructor(
    private val userAccountRepository: Provider<UserAccountRepository>
) : PremiumUseCase {

    override fun isUserPremiumStream(): Observable<Boolean> = userAccountRepository.get().isElite()
}
