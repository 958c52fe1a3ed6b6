/*
 * Restores Google purchases and then refreshes the access token. It can also do this automatically
 * whenever a non-premium user's email changes.
 */
package com.anchorfree.googlebillingusecase

import com.anchorfree.architecture.data.AuraUser
import com.anchorfree.architecture.storage.AuraUserStorage
import com.anchorfree.architecture.usecase.PremiumUseCase
import com.anchorfree.architecture.usecase.RefreshTokenUseCase
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase
import com.anchorfree.googlebilling.GoogleBilling
import com.anchorfree.sdkextensions.filterFalse
import com.google.common.base.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import javax.inject.Inject

class RestorePurchaseAndUpdateTokenUseCase @Inject constructor(
    private val googleBilling: GoogleBilling,
    private val tokenUseCase: RefreshTokenUseCase,
    private val userStorage: AuraUserStorage,
    private val premiumUseCase: PremiumUseCase
) : RestorePurchaseUseCase {

    override fun restorePurchases(
        sourcePlacement: String,
        sourceAction: String
    ): Completable {
        return googleBilling.restorePurchases(sourcePlacement, sourceAction)
            .flatMapCompletable {
                // The access token is refreshed only after the restore has emitted, so the new
                // token can reflect the restored purchase.
                tokenUseCase.updateAccessToken()
            }
    }

    override fun restorePurchasesOnUpdateUser(sourcePlacement: String, sourceAction: String): Completable {
        // combineLatest waits until both sources have emitted, then fires on each later emission
        // from either. Premium values pass only when false, and emails pass only when present and
        // different from the last one. For example, switching from one email to another while not
        // premium triggers a restore.
        return Observable.combineLatest(
            premiumUseCase.isUserPremiumStream().filterFalse(),
            userStorage.observeUser()
                .filter(Optional<AuraUser>::isPresent)
                .map(Optional<AuraUser>::get)
                .map(AuraUser::email)
                .distinctUntilChanged()
                .doOnNext { Timber.d("new user= $it") },
            { _, _ -> }
        ).flatMapCompletable {
            // A failure in any restore ends the whole stream, since errors are not caught here.
            restorePurchases(sourcePlacement, sourceAction)
        }
    }
}
