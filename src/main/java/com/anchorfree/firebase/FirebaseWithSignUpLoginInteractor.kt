/*
 * Signs users in to Firebase Auth through RxJava wrappers and turns each successful sign-in into a
 * FirebaseProject built from a freshly fetched id token, the app name and the user's uid. Email
 * login first asks which sign-in methods the email has. With none, it signs up by linking an email
 * credential to the current user, or to a newly signed-in one. A list without password fails, and
 * any other list runs a normal password sign-in. Errors from password sign-in, anonymous sign-in
 * and password reset are mapped to AuthException subtypes, while credential sign-in passes errors
 * through as they are; all calls share one FirebaseAuth, so each one changes its current user.
 */
package com.anchorfree.firebase

import androidx.annotation.VisibleForTesting
import com.anchorfree.sdkextensions.mapError
import com.pritenor.rxfirebase3.auth.RxFirebaseAuth
import com.pritenor.rxfirebase3.auth.RxFirebaseUser
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FirebaseWithSignUpLoginInteractor(
    val appName: String,
    private val firebaseAuth: FirebaseAuth
) : FirebaseLoginInteractor {

    /**
     * Writable and marked for tests; signUp reads it on every call, so a replacement applies to
     * later sign-ups.
     */
    @VisibleForTesting
    var emailAuthProvider: AuthProvider

    init {
        // Sets the auth language from the app's locale before any request is made, which affects
        // e.g. the password reset email.
        firebaseAuth.useAppLanguage()
        emailAuthProvider = object : AuthProvider {
            override fun getCredential(email: String, password: String): AuthCredential {
                return EmailAuthProvider.getCredential(email, password)
            }
        }
    }

    private fun defaultLogin(email: String, password: String): Single<FirebaseProject> {
        return RxFirebaseAuth.signInWithEmailAndPasswordAuthResult(firebaseAuth, email, password)
            .mapError {
                // The first match wins, so a FirebaseAuthException counts as bad credentials even
                // if its message would pass isNetworkError, which only ever sees the remaining
                // FirebaseExceptions.
                when {
                    it is FirebaseNetworkException -> AuthException.AuthNetworkException(it)
                    it is FirebaseTooManyRequestsException -> AuthException.InvalidUserCredentialsException(it)
                    it is FirebaseAuthException -> AuthException.InvalidUserCredentialsException(it)
                    it.isNetworkError() -> AuthException.AuthNetworkException(it)
                    else -> AuthException.UnknownException(it)
                }
            }
            .flatMap { authResult ->
                getTokenAndCreateProject(authResult)
            }
    }

    private fun getTokenAndCreateProject(authResult: AuthResult): Single<FirebaseProject> {
        // A null user yields an error Single instead of throwing while the chain is built.
        return authResult.user
            ?.run {
                // Passing true forces a refresh, so the token comes from the server rather than a
                // cache.
                RxFirebaseUser.getIdToken(this, true)
                    .map {
                        // appName fills both the name field and the single-element list.
                        FirebaseProject(
                            it,
                            appName,
                            uid,
                            listOf(appName)
                        )
                    }
            } ?: Single.error(NullPointerException("User is null"))
    }

    /**
     * Login may create the account, since loginWithSignUp can route to signUp.
     */
    override fun login(email: String, password: String): Single<FirebaseProject> {
        return loginWithSignUp(email, password)
    }

    override fun loginAnonymously(): Single<FirebaseProject> {
        return RxFirebaseAuth.signInAnonymouslyAuthResult(firebaseAuth)
            .mapError {
                when {
                    it is FirebaseNetworkException -> AuthException.AuthNetworkException(it)
                    it is FirebaseTooManyRequestsException -> AuthException.InvalidUserCredentialsException(it)
                    it is FirebaseAuthException -> AuthException.InvalidUserCredentialsException(it)
                    it.isNetworkError() -> AuthException.AuthNetworkException(it)
                    else -> AuthException.UnknownException(it)
                }
            }
            .flatMap { authResult ->
                getTokenAndCreateProject(authResult)
            }
    }

    override fun loginWithCredential(credential: AuthCredential): Single<FirebaseProject> {
        // Unlike the other sign-ins, errors here reach the caller as raw Firebase exceptions.
        return RxFirebaseAuth.signInWithCredentialAuthResult(firebaseAuth, credential)
            .flatMap { authResult ->
                getTokenAndCreateProject(authResult)
            }
    }

    override fun logout(): Completable {
        return RxFirebaseAuth.signOut(firebaseAuth)
    }

    override fun resetPassword(email: String): Completable {
        return RxFirebaseAuth.sendPasswordResetEmail(firebaseAuth, email)
            .mapError {
                when {
                    it is FirebaseNetworkException -> AuthException.AuthNetworkException(it)
                    it is FirebaseTooManyRequestsException -> AuthException.InvalidUserCredentialsException(it)
                    // Unlike the login paths, an auth error here maps to UserIsNotSetUpException.
                    it is FirebaseAuthException -> AuthException.UserIsNotSetUpException(it)
                    it.isNetworkError() -> AuthException.AuthNetworkException(it)
                    else -> AuthException.UnknownException(it)
                }
            }
    }

    private fun Throwable.isNetworkError(): Boolean {
        // A null message counts as false, so only a FirebaseException whose message contains the
        // fixed marker qualifies.
        return this is FirebaseException && this.message?.contains("[ 7: ]") ?: false
    }

    /**
     * Signs a non-anonymous current user in again with its id token, otherwise signs in anonymously.
     */
    private fun loginAtLeastAsAnonymous(): Single<AuthResult> {
        val user = firebaseAuth.currentUser
        return if (user != null && !user.isAnonymous) {
            RxFirebaseUser.getIdToken(user, true).flatMap {
                RxFirebaseAuth.signInWithCustomTokenAuthResult(firebaseAuth, it)
            }
        } else {
            RxFirebaseAuth.signInAnonymouslyAuthResult(firebaseAuth)
        }
    }

    private fun loginWithSignUp(email: String, password: String): Single<FirebaseProject> {
        // The Maybe from fetchSignInMethodsForEmail is converted by toSingle, so an empty
        // completion fails with NoSuchElementException.
        return RxFirebaseAuth.fetchSignInMethodsForEmail(firebaseAuth, email)
            .flatMapSingle {
                when {
                    // For example, an empty or null list creates the account, a list without
                    // "password" throws carrying its first entry, and ["password"] logs in.
                    it.isNullOrEmpty() -> signUp(email, password)
                    !it.contains("password") -> {
                        // Thrown inside flatMapSingle, this becomes the error of the returned
                        // Single.
                        throw FirebaseAuthEmailAlreadyUsedException(
                            "This email is already used for ${it[0]} login type",
                            it[0]
                        )
                    }
                    else -> defaultLogin(email, password)
                }
            }.toSingle()
    }

    private fun signUp(email: String, password: String): Single<FirebaseProject> {
        val credential = emailAuthProvider.getCredential(email, password)
        // A signed-in, non-anonymous user is kept; otherwise a user is signed in first so that
        // currentUser is non-null for the `!!` below. Linking then adds the email credential to
        // that user and keeps its uid. The first AuthResult is discarded.
        val user = firebaseAuth.currentUser
        val signIn = if (user != null && !user.isAnonymous) Completable.complete()
        else loginAtLeastAsAnonymous().ignoreElement()
        return signIn
            .andThen(Single.defer {
                // defer reads currentUser only after the sign-in step completes; reading it while
                // building the chain could see null.
                firebaseAuth.currentUser!!.linkWithCredential(credential).asSingle()
            })
            .flatMap { authResult ->
                getTokenAndCreateProject(authResult)
            }
    }
}
