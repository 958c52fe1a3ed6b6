/*
 * Wraps Firebase email-and-password auth in RxJava types for login, logout and password reset.
 * Login signs in, then fetches an ID token for the signed-in user and packages it with the app
 * name and user id into a FirebaseProject. Sign-in and reset errors are mapped onto AuthException
 * kinds.
 */
package com.anchorfree.firebase

import com.anchorfree.sdkextensions.mapError
import com.pritenor.rxfirebase3.auth.RxFirebaseAuth
import com.pritenor.rxfirebase3.auth.RxFirebaseUser
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FirebaseSimpleLoginInteractor(
    val appName: String,
    private val firebaseAuth: FirebaseAuth,
) : FirebaseLoginInteractor {

    init {
        // Runs at construction, so auth requests from this instance use the app's current locale.
        firebaseAuth.useAppLanguage()
    }

    private fun getTokenAndCreateProject(result: AuthResult): Single<FirebaseProject> {
        // A sign-in result without a user fails the stream with NullPointerException instead of
        // emitting a project.
        return result.user?.let { user ->
            RxFirebaseUser.getIdToken(user, true).map { getTokenResult ->
                FirebaseProject(getTokenResult, appName, user.uid, listOf(appName))
            }
        } ?: Single.error(NullPointerException("User is null"))
    }

    override fun login(email: String, password: String): Single<FirebaseProject> {
        return RxFirebaseAuth.signInWithEmailAndPasswordAuthResult(firebaseAuth, email, password)
            .mapError { throwable ->
                when {
                    // Rate limiting is reported as invalid credentials, the same as other auth
                    // failures.
                    throwable is FirebaseTooManyRequestsException -> AuthException.InvalidUserCredentialsException(throwable)
                    throwable is FirebaseNetworkException -> AuthException.AuthNetworkException(throwable)
                    throwable is FirebaseAuthException -> AuthException.InvalidUserCredentialsException(throwable)
                    // Errors that are not these Firebase types but still pass isNetworkError
                    // become network errors; anything else is unknown.
                    throwable.isNetworkError() -> AuthException.AuthNetworkException(throwable)
                    else -> AuthException.UnknownException(throwable)
                }
            }.flatMap(::getTokenAndCreateProject)
    }

    /**
     * Sign-out errors are not mapped and reach the caller unchanged.
     */
    override fun logout(): Completable {
        return RxFirebaseAuth.signOut(firebaseAuth)
    }

    override fun resetPassword(email: String): Completable {
        return RxFirebaseAuth.sendPasswordResetEmail(firebaseAuth, email)
            .mapError { throwable ->
                when {
                    throwable is FirebaseTooManyRequestsException -> AuthException.InvalidUserCredentialsException(throwable)
                    throwable is FirebaseNetworkException -> AuthException.AuthNetworkException(throwable)
                    // Unlike login, an auth failure here means the user is not set up.
                    throwable is FirebaseAuthException -> AuthException.UserIsNotSetUpException(throwable)
                    throwable.isNetworkError() -> AuthException.AuthNetworkException(throwable)
                    else -> AuthException.UnknownException(throwable)
                }
            }
    }
}
