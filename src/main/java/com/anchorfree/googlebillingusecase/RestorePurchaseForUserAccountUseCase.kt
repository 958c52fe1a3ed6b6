/*
 * Restores Google purchases and then syncs the user-account repository. It also restores
 * automatically when the user's anonymous state flips, rate-limited to one attempt per 20 seconds.
 * Users who are elite and not in a grace period are skipped. Restore errors in the automatic flow
 * are logged and swallowed, so watching continues.
 */
package com.anchorfree.googlebillingusecase

import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase
import com.anchorfree.googlebilling.GoogleBilling
import com.anchorfree.kraken.client.User
import com.anchorfree.kraken.client.UserStatus
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RestorePurchaseForUserAccountUseCase @Inject constructor(
    private val googleBilling: GoogleBilling,
    private val userAccountRepository: UserAccountRepository,
    private val schedulers: AppSchedulers
) : RestorePurchaseUseCase {

    override fun restorePurchases(sourcePlacement: String, sourceAction: String): Completable {
        return googleBilling.restorePurchases(sourcePlacement, sourceAction)
            .flatMapCompletable {
                // The sync runs only after the restore emits, so the repository picks up the
                // restored purchase.
                userAccountRepository.syncRepositoryData()
                    .doOnComplete { Timber.i("purchase restored") }
            }
    }

    override fun restorePurchasesOnUpdateUser(sourcePlacement: String, sourceAction: String): Completable {
        // Status changes pass only when isAnonymous differs from the previous value, such as
        // anonymous turning into logged in. Other status edits are ignored.
        return userAccountRepository.observeChanges()
            .map(User::userStatus)
            .distinctUntilChanged(UserStatus::isAnonymous)
            .throttleLatest(20, TimeUnit.SECONDS, schedulers.background())
            .filter {
                val logMessage =
                    "attempt to restore purchase on authorization state change \n" +
                        "${if (!it.isElite || it.isGracePeriod) "STARTED" else "CANCELLED, user is elite now"}: \n" +
                        "isAnonymous = ${it.isAnonymous}, login is ${it.login}, isElite = ${it.isElite}"
                Timber.d(logMessage)
                // A restore is attempted when the user is not elite, or is elite but in a grace
                // period.
                !it.isElite || it.isGracePeriod
            }
            .flatMapCompletable {
                // onErrorComplete stops one failed restore from ending the observation of account
                // changes.
                restorePurchases(sourcePlacement, sourceAction)
                    .doOnError { e -> Timber.w(e, "error on restore purchase: $e") }
                    .onErrorComplete()
            }
    }
}
