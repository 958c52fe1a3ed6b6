/*
 * Defines the contract for the signed-in account. It offers snapshots (currentUser, currentEmail,
 * isSignedIn), Rx calls for login, password reset, fetch, settings and logout, and a stream of
 * user changes from observeChanges. Several members carry default bodies, so an implementation
 * supplies only the abstract ones. isElite is derived from observeChanges, and the display methods
 * return empty UserDisplay values unless overridden. EMPTY is a no-op instance for callers that
 * need a repository but have no account.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.kraken.client.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

interface UserAccountRepository {

    companion object {
        /**
         * No-op repository: fetchUser and login never emit or terminate, so subscribers wait
         * indefinitely, while every Completable finishes at once. observeChanges completes with no
         * items, so isElite is overridden here to emit a single false instead of nothing.
         */
        val EMPTY: UserAccountRepository = object : UserAccountRepository {
            override fun fetchUser(): Single<User> = Single.never()
            override fun observeChanges(): Observable<User> = Observable.empty()
            override fun isElite(): Observable<Boolean> = Observable.just(false)
            override fun isSignedIn(): Boolean = false
            override fun login(email: String, password: String): Single<User> = Single.never()
            override fun resetPassword(email: String): Completable = Completable.complete()
            override fun updateUserStatus(user: User) {}
            override fun updateUserSettings(customerChatId: Boolean): Completable = Completable.complete()
            override fun logOut(): Completable = Completable.complete()
            override val currentUser: User = User()
            override val currentEmail: String = ""
        }
    }

    val currentUser: User
    val currentEmail: String
    fun isSignedIn(): Boolean
    /**
     * Reads the current snapshot once and does not track later changes; use isElite() to react to
     * updates.
     */
    fun isUserElite(): Boolean = currentUser.isElite
    /**
     * The default ignores the currentUser property and emits a freshly constructed User.
     */
    fun currentUser(): Single<User> = Single.just(User())
    fun login(email: String, password: String): Single<User>
    fun resetPassword(email: String): Completable
    fun fetchUser(): Single<User>
    fun updateUserStatus(user: User)
    fun updateUserSettings(customerChatId: Boolean): Completable
    fun logOut(): Completable

    fun syncRepositoryData():Completable = Completable.complete()

    /**
     * Emits the elite flag only when it differs from the previous value, so changes with elite
     * false, false, true yield false, true. The stream completes when observeChanges completes.
     */
    fun isElite(): Observable<Boolean> {
        return observeChanges()
            .map { it.isElite }
            .distinctUntilChanged()
            .doOnNext { Timber.d("is user premium :: $it") }
    }

    fun observeChanges(): Observable<User>

    fun pollUserStatus(
        interval: Long,
        intervalUnit: TimeUnit,
        scheduler: Scheduler
    ): Observable<User> = throw NotImplementedError()

    fun activatePendingUpdate(): Unit = throw NotImplementedError()

    fun activateGracePeriod(): Unit = throw NotImplementedError()

    fun deactivateGracePeriod(): Unit = throw NotImplementedError()

    fun loginAnonymously(): Single<User> = throw NotImplementedError()

    fun createAnonymousAccount(): Single<User> = throw NotImplementedError()

    fun createAccount(email: String, password: String): Single<User> = throw NotImplementedError()

    fun oauth(credential: OAuthProviderCredential): Single<User> = throw NotImplementedError()
    fun oauthCustom(credential: OAuthProviderCredential): Single<User> = throw NotImplementedError()

    fun observeUserDisplay(): Observable<UserDisplay> = Observable.just(UserDisplay())
    fun fetchUserDisplay(): Single<UserDisplay> = Single.just(UserDisplay())
    fun currentUserDisplay(): Single<UserDisplay> = Single.just(UserDisplay())
}
