/*
 * Exposes FirebaseAuth operations for one named app as RxJava Completable and Single streams. The
 * FirebaseAuth is resolved once at construction and set to the app language. Password reset,
 * sign-in and sign-out all run against that cached instance, while instance() fetches it again
 * from FirebaseAuth.getInstance.
 */
package com.anchorfree.firebase.facade

import com.pritenor.rxfirebase3.auth.RxFirebaseAuth
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class FacadeFirebaseAuth(private val firebaseApp: FApp) : FAuth {

    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance(firebaseApp.instance())

    init {
        firebaseAuth.useAppLanguage()
    }

    override fun getAppName(): String {
        return firebaseApp.instance().name
    }

    override fun instance(): FirebaseAuth {
        return FirebaseAuth.getInstance(firebaseApp.instance())
    }

    override fun rxSendPasswordResetEmail(email: String): Completable {
        Timber.d("Reset password for email $email in app ${firebaseApp.instance().name}")
        return RxFirebaseAuth.sendPasswordResetEmail(firebaseAuth, email)
            .doOnEvent { e -> Timber.d("Reset event happened , ex: $e") }
    }

    override fun rxSignInWithEmailAndPassword(
        email: String,
        password: String
    ): Single<FirebaseUser> {
        return RxFirebaseAuth.signInWithEmailAndPasswordAuthResult(firebaseAuth, email, password)
            .map { result -> result.user ?: throw IllegalArgumentException("user is NULL") }
    }

    override fun rxSignOut(): Completable {
        return RxFirebaseAuth.signOut(firebaseAuth)
    }
}
