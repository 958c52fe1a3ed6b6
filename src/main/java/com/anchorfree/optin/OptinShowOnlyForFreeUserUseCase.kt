/*
 * Emits whether the opt-in should be shown. It is true only while the first opt-in is unshown and
 * the user is not elite, and it is recomputed whenever either source emits.
 */
package com.anchorfree.optin

import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.OptinShowUseCase

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import timber.log.Timber

class OptinShowOnlyForFreeUserUseCase @Inject constructor(
    private val appInfoRepository: AppInfoRepository,
    private val userAccountRepository: UserAccountRepository
) : OptinShowUseCase {

    override fun shouldShowOptinStream(): Observable<Boolean> {
        // combineLatest emits nothing until both sources have emitted once. For example, opt-in
        // not yet shown plus an elite user gives false.
        return Observable.combineLatest<Boolean, Boolean, Boolean>(
                appInfoRepository.observeFirstOptinShown().map { !it },
                userAccountRepository.isElite(),
                { isOptinNotShown, isElite ->
                    isOptinNotShown && !isElite
                }
            )
            .doOnNext { Timber.i("should show optin: $it") }
    }
}
