/*
 * Keeps the signed-in user and their display data in persistent storage and runs the sign-in,
 * sign-out and grace-period flows against Firebase and the client API. The Firebase email,
 * credential and anonymous sign-ins go through clientApi.signIn, then fetch remote config
 * alongside display data, and only then write currentUser. Custom OAuth skips the Firebase and
 * display fetch steps. Signed-in state is judged only by the client API token, not by Firebase.
 * Log out tears down VPN, session and local stores in a fixed order and ends with an anonymous
 * sign-in, so a user object is stored again afterwards.
 */
package com.anchorfree.firebaseauth

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.anchorfree.architecture.repositories.CurrentLocationRepository
import com.anchorfree.architecture.repositories.OAuthProviderCredential
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.repositories.UserDisplay
import com.anchorfree.architecture.repositories.UserDisplayJsonAdapter
import com.anchorfree.architecture.repositories.UserIdSource
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import com.anchorfree.firebase.FirebaseLoginInteractor
import com.anchorfree.firebase.migration.AuthMigration
import com.anchorfree.kraken.client.AuthMethod
import com.anchorfree.kraken.client.ClientApi
import com.anchorfree.kraken.client.PackageType
import com.anchorfree.kraken.client.User
import com.anchorfree.kraken.client.UserJsonAdapter
import com.anchorfree.kraken.client.UserStatus
import com.anchorfree.kraken.config.RemoteConfig
import com.anchorfree.kraken.vpn.Vpn
import com.google.common.base.Optional
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import unified.vpn.sdk.PartnerApiException

/**
 * Singleton because currentUser, userDisplay and currentEmail are backed by shared storage keys
 * that this instance reads and writes directly.
 */
@Singleton
@SuppressLint("PublicImplementation")
class FirebaseUserAccountRepository @Inject constructor(
    private val firebaseLoginInteractor: FirebaseLoginInteractor,
    storage: Storage,
    private val vpnSettingsStorage: VpnSettingsStorage,
    private val currentLocationRepository: CurrentLocationRepository,
    private val vpn: Vpn,
    private val clientApi: ClientApi,
    private val remoteConfig: RemoteConfig,
    authMigration: AuthMigration,
    private val firebaseAuth: FirebaseAuthWrapper,
    private val userIdSource: Optional<UserIdSource>,
    private val gracePeriod: FirebaseGracePeriod,
    private val authCredentialProviderMapper: AuthCredentialProviderMapper = AuthCredentialProvider(),
    private val userAccountRepositoryWorkSettings: UserAccountRepositoryWorkSettings,
    moshi: Moshi,
) : UserAccountRepository {
    @VisibleForTesting
    companion object {
        /**
         * Removed from the login email wherever it appears before storing, e.g.
         * "a@user-mail.example" is stored as "a".
         */
        const val ANCHORFREE_EMAIL_SUFFIX = "@user-mail.example"
        const val PREF_KEY_USER_STATUS = "user_status"
        const val PREF_KEY_USER_DISPLAY_DATA = "user_display_data"
        private const val KEY_CURRENT_EMAIL = "com.anchorfree.firebaseauth.FirebaseUserAccountRepository.CURRENT_EMAIL"
    }

    /**
     * Persisted as JSON under PREF_KEY_USER_STATUS, falling back to an empty User when nothing is
     * stored; userStatusObservable reads the same key.
     */
    override var currentUser: User by storage.json(PREF_KEY_USER_STATUS, defaultUser(), UserJsonAdapter(moshi))
        private set
    private val userStatusObservable = storage.observeJson(PREF_KEY_USER_STATUS, defaultUser(), UserJsonAdapter(moshi))
    private var userDisplay: UserDisplay by storage.json(PREF_KEY_USER_DISPLAY_DATA, UserDisplay(), UserDisplayJsonAdapter(moshi))
    private val firebaseUserDisplayObservable = storage.observeJson(PREF_KEY_USER_DISPLAY_DATA, UserDisplay(), UserDisplayJsonAdapter(moshi))
    /**
     * An empty string means no email is known; logOut resets it to that.
     */
    override var currentEmail: String by storage.string(KEY_CURRENT_EMAIL, "")
        private set

    /**
     * Runs on construction; the migration is a Maybe, so when it emits nothing, no user, email or
     * display data is written.
     */
    init {
        // Restores the stored user and display data from the migrated Firebase user.
        authMigration.migrateFirebaseAuthTo_16_1()
            .map {
                Timber.tag("firebaseMigration").d("migrateFirebaseAuthTo_16_1 it = $it")
                currentEmail = it.email ?: ""
                // The migrated user is stored as non-anonymous, with the token the client API
                // currently holds.
                currentUser = User(userStatus = UserStatus(login = it.email ?: "", isAnonymous = false), token = clientApi.getToken())
            }
            .flatMap { fetchUserDisplay().toMaybe() }
            .map { userDisplay ->
                this.userDisplay = userDisplay
            }
            .doOnError {
                Timber.tag("firebaseMigration").d("error = $it")
            }
            .subscribe()
    }

    /**
     * Returns null when there is no Firebase user or it is anonymous. Otherwise it returns the
     * first non-empty name: the account name first, then provider names in order, or "" if none.
     * For example, account name "" and provider names "Ann" and "Bo" give "Ann".
     */
    private fun getUserName(): String? {
        return firebaseAuth.currentUser?.takeUnless { it.isAnonymous }?.let { firebaseUser ->
            mutableListOf<String>()
                .apply {
                    firebaseUser.displayName?.let {
                        add(it)
                    }
                    firebaseUser.providerData?.forEach { userInfo ->
                        userInfo?.displayName?.let {
                            add(it)
                        }
                    }
                }
                .firstOrNull { it.isNotEmpty() } ?: ""
        }
    }

    private fun defaultUser(): User {
        return User()
    }

    /**
     * A null token maps to -1, so both a missing token and an empty token count as signed out.
     */
    override fun isSignedIn(): Boolean {
        return ((clientApi.getToken()?.length ?: -1) > 0).also {
            Timber.d("is sign in = $it")
        }
    }

    override fun resetPassword(email: String): Completable {
        return firebaseLoginInteractor.resetPassword(email)
    }

    /**
     * Ignores the flag and completes immediately.
     */
    override fun updateUserSettings(enabled: Boolean): Completable {
        return Completable.complete()
    }

    /**
     * Returns the stored value without refreshing it; use fetchUserDisplay to rebuild it from
     * Firebase.
     */
    override fun currentUserDisplay(): Single<UserDisplay> {
        return Single.just(userDisplay)
    }

    /**
     * The created user is returned but not stored in currentUser.
     */
    override fun createAnonymousAccount(): Single<User> {
        return clientApi.signUp(AuthMethod.anonymous())
    }

    /**
     * Stored through the grace-period check rather than written as is.
     */
    override fun updateUserStatus(user: User) {
        saveGracefulUser(user)
    }

    /**
     * The email is saved as soon as Firebase accepts it, even if the later client sign-in fails.
     * The Firebase token is then exchanged for a client API session. currentUser is written only
     * when both the config fetch and the display fetch succeed; a display fetch error fails the
     * login.
     */
    override fun login(email: String, password: String): Single<User> {
        return firebaseLoginInteractor.login(email, password)
            .doOnSuccess { saveEmail(email) }
            .doOnError { Timber.e(it) }
            .flatMap { clientApi.signIn(AuthMethod.firebase(it.token)) }
            .flatMap {
                // onErrorComplete turns a config failure into completion, so toSingle always
                // passes the signed-in user through.
                Single.zip(
                    remoteConfig.fetch().onErrorComplete().toSingle { it },
                    fetchUserDisplay()
                ) { user, userDisplay ->
                    this.userDisplay = userDisplay
                    user
                }
            }
            .doOnSuccess {
                currentUser = it
            }
    }

    /**
     * A sign-in slower than the configured timeout fails with a timeout error instead of waiting.
     */
    override fun loginAnonymously(): Single<User> {
        return clientApi.signIn(AuthMethod.anonymous())
            .timeout(userAccountRepositoryWorkSettings.signInTimeOut.timeOut, userAccountRepositoryWorkSettings.signInTimeOut.timeUnits)
            .flatMap {
                Single.zip(
                    remoteConfig.fetch().onErrorComplete().toSingle { it },
                    fetchUserDisplay()
                ) { user, userDisplay ->
                    this.userDisplay = userDisplay
                    user
                }
            }
            .doOnSuccess {
                currentUser = it
            }
    }

    /**
     * The mapping runs inside fromCallable, so a credential the mapper rejects becomes an error
     * signal rather than a thrown exception.
     */
    override fun oauth(credential: OAuthProviderCredential): Single<User> {
        return Single.fromCallable {
            authCredentialProviderMapper.mapOAuthCredentialToAuthCredential(credential)
        }.flatMap { authCredentials ->
            return@flatMap firebaseLoginInteractor.loginWithCredential(authCredentials)
        }
            .flatMap { clientApi.signIn(AuthMethod.firebase(it.token)) }
            .flatMap {
                // The display result is dropped here because fetchUserDisplay has already stored
                // it.
                Single.zip(
                    remoteConfig.fetch().onErrorComplete().toSingle { it },
                    fetchUserDisplay()
                ) { user, _ -> user }
            }
            .doOnSuccess {
                currentUser = it
            }
            .doOnError { Timber.e(it) }
    }

    /**
     * The client API is called directly with the credential token and provider type. The display
     * data comes from the credential, or an empty UserDisplay when it has none.
     */
    override fun oauthCustom(credential: OAuthProviderCredential): Single<User> {
        return clientApi.signIn(AuthMethod.customOauth(credential.token, credential.provider.type))
            .flatMap { remoteConfig.fetch().onErrorComplete().toSingle { it } }
            .doOnSuccess { user ->
                currentUser = user
                userDisplay = credential.userDisplay ?: UserDisplay()
            }
    }

    /**
     * Steps run in order: optional VPN stop, client sign-out, clearing the email and user,
     * Firebase logout, the settings and location resets, a display refresh, then an anonymous
     * sign-in.
     */
    override fun logOut(): Completable {
        return (
            if (userAccountRepositoryWorkSettings.shouldDisconnectVpnOnLogOut) {
                // A failed stop is ignored so sign-out still proceeds.
                vpn.stopVpn("m_ui")
                    .onErrorComplete()
            } else {
                Completable.complete()
            }
            ).andThen(
            clientApi.signOut()
                .onErrorResumeNext {
                    // An unauthorized sign-out still ends with a default user.
                    if (it is PartnerApiException &&
                        it.httpCode == 401
                    ) {
                        // An HTTP 401 is treated as already signed out and yields a default user.
                        // Any other error fails logOut before any local state is cleared.
                        Single.just(User())
                    } else {
                        Single.error(it)
                    }
                }
        )
            .doOnSuccess {
                currentEmail = ""
                currentUser = it
            }.flatMapCompletable {
                // Errors from each reset are ignored. A display fetch error is not ignored, and it
                // stops the anonymous sign-in that follows.
                firebaseLoginInteractor.logout()
                    .onErrorComplete()
                    .andThen(vpnSettingsStorage.reset().onErrorComplete())
                    .andThen(currentLocationRepository.reset().onErrorComplete())
                    .andThen(
                        fetchUserDisplay().map {
                            userDisplay = it
                        }.ignoreElement()
                    )
            }.andThen(loginAnonymously().ignoreElement())
    }

    /**
     * Repeated writes of an equal user are not re-emitted.
     */
    override fun observeChanges(): Observable<User> {
        return userStatusObservable.distinctUntilChanged()
    }

    override fun observeUserDisplay(): Observable<UserDisplay> {
        return firebaseUserDisplayObservable
    }

    /**
     * With a token, the user is fetched with a timeout; without one, an anonymous sign-in runs
     * instead. A fetched user is saved through the grace-period check. Any failure returns an
     * empty User, which is not stored, because the fallback comes after doOnSuccess.
     */
    override fun fetchUser(): Single<User> {
        Timber.d(" fetchUser init")
        return (
            if (isSignedIn()) {
                clientApi.fetchUser()
                    .timeout(userAccountRepositoryWorkSettings.fetchUserTimeOut.timeOut, userAccountRepositoryWorkSettings.fetchUserTimeOut.timeUnits)
                    .doOnEvent { it, exc ->
                        Timber.d("clientApi.fetchUser() = $it :: $exc")
                    }
            } else loginAnonymously()
            )
            .map {
                it
            }
            .doOnSuccess {
                updateUserStatus(it)
            }
            .onErrorReturnItem(User())
    }

    /**
     * Uses the empty id source when none is injected, and turns id lookup errors into "".
     * providerId comes from the last provider entry. The result is also stored in userDisplay, so
     * every caller persists it.
     */
    override fun fetchUserDisplay(): Single<UserDisplay> {
        return userIdSource.or(UserIdSource.EMPTY).userId()
            .onErrorReturnItem("")
            .map {
                val photoUrl = firebaseAuth.currentUser?.photoUrl
                val providerId = firebaseAuth.currentUser?.providerData?.lastOrNull()?.providerId
                val email = firebaseAuth.currentUser?.email
                val name = getUserName()
                userDisplay = UserDisplay(photoUrl, providerId, email, name, it)
                Timber.tag("displayUser").d(" fetchFirebaseUserDisplay ==>> firebaseUserDisplay = $userDisplay")
                userDisplay
            }
    }

    private fun saveEmail(email: String) {
        currentEmail = email.replace(ANCHORFREE_EMAIL_SUFFIX, "")
    }

    /**
     * Only a non-elite user is passed through the grace period while it is active; elite users are
     * stored unchanged.
     */
    private fun saveGracefulUser(user: User) {
        Timber.d(user.toString())
        currentUser = if (!user.isElite && gracePeriod.isGracePeriodActive()) {
            gracePeriod.applyGracefulUser(user)
        } else {
            user
        }
    }

    /**
     * Re-saving after activation runs the stored user through the grace-period check at once.
     */
    override fun activateGracePeriod() {
        gracePeriod.activateGracePeriod()
        saveGracefulUser(currentUser)
    }

    /**
     * Every ELITE_GRACE_PERIOD package is removed from the stored user, which is then saved
     * through the usual grace-period check.
     */
    override fun deactivateGracePeriod() {
        gracePeriod.deactivateGracePeriod()
        val patchedPackageDetails = currentUser.userStatus.packageDetails.filter { it.id != PackageType.ELITE_GRACE_PERIOD }
        val patchedUserStatus = currentUser.userStatus.copy(packageDetails = patchedPackageDetails)
        val patchedUser = currentUser.copy(userStatus = patchedUserStatus)
        saveGracefulUser(patchedUser)
    }
}
