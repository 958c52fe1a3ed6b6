/*
 * Wraps the user account repository and premium use case as streams, and turns events given to
 * accept into a refresh status. All events pass through one relay. A FetchUserInterEvent starts a
 * fetch that reports progress and then success or error. A ConsumedRefreshUserStatusInter sets the
 * status back to idle.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.interactors.events.UserDataInterEvent
import com.anchorfree.architecture.interactors.events.UserDataInterEvent.ConsumedRefreshUserStatusInter
import com.anchorfree.architecture.interactors.events.UserDataInterEvent.FetchUserInterEvent
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.repositories.UserDisplay
import com.anchorfree.architecture.usecase.PremiumUseCase
import com.anchorfree.kraken.client.User
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

class UserDataInteractor @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    premiumUseCase: PremiumUseCase
) {

    /**
     * A PublishRelay replays nothing, so events accepted while no one is subscribed to
     * refreshedStream are lost.
     */
    private val upstream = PublishRelay.create<UserDataInterEvent>()
    /**
     * Maps each consume event to idle; it is merged into each fetch's stream so that a finished
     * result can be reset.
     */
    private val consumedRefreshStream: Observable<ActionStatus> = upstream
        .ofType(ConsumedRefreshUserStatusInter::class.java)
        .map { ActionStatus.idle() }

    /**
     * currentUser is read once, at construction, so every subscriber is first given that user,
     * not the one current at subscription.
     */
    val userStream: Observable<User> = userAccountRepository
        .observeChanges()
        .startWithItem(userAccountRepository.currentUser)

    /**
     * On failure it emits one default UserDisplay and then completes.
     */
    val userDisplayStream: Observable<UserDisplay> = userAccountRepository
        .observeUserDisplay()
        .onErrorReturn { UserDisplay() }

    val currentUserDisplay: Observable<UserDisplay> = userAccountRepository
        .currentUserDisplay()
        .toObservable()

    val fetchedUserDisplay: Single<UserDisplay> = userAccountRepository
        .fetchUserDisplay()

    /**
     * Read once at construction; later account changes do not update this value.
     */
    val currentUser: User = userAccountRepository
        .currentUser

    val isUserPremiumStream: Observable<Boolean> = premiumUseCase.isUserPremiumStream()

    fun isSignedIn(): Boolean = userAccountRepository.isSignedIn()

    fun accept(uiEvent: UserDataInterEvent) {
        upstream.accept(uiEvent)
    }

    /**
     * switchMap drops a running fetch when a newer FetchUserInterEvent arrives. Example: after the
     * initial idle, a fetch gives progress and then success; a later consume event gives idle,
     * because the consume stream stays merged after the fetch ends.
     */
    val refreshedStream: Observable<ActionStatus> = upstream
        .ofType(FetchUserInterEvent::class.java)
        .switchMap {
            userAccountRepository.fetchUser()
                .toObservable()
                .map { ActionStatus.success() }
                .onErrorReturn { ActionStatus.error(it) }
                .startWithItem(ActionStatus.progress())
                .mergeWith(consumedRefreshStream)
                .doOnSubscribe { Timber.d(" refreshStream subscriber = $it") }
        }
        .startWithItem(ActionStatus.idle())
}
