/*
 * Declares the login contract, where each login call yields the signed-in FirebaseProject and
 * logout and password reset are Completables. Only login, logout and resetPassword must be
 * implemented; the other methods have defaults.
 */
package com.anchorfree.firebase

import com.google.firebase.auth.AuthCredential
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface FirebaseLoginInteractor {
    fun login(email: String, password: String): Single<FirebaseProject>
    fun loginAnonymously(): Single<FirebaseProject> = throw NotImplementedError()
    fun loginWithCredential(credential: AuthCredential): Single<FirebaseProject> {
        throw NotImplementedError()
    }

    fun logout(): Completable
    fun resetPassword(email: String): Completable
    /**
     * The default is a no-op that completes immediately.
     */
    fun updateCurrentProject(project: FirebaseProject): Completable {
        return Completable.complete()
    }

    fun getCurrentProject(): Single<FirebaseProject> = throw NotImplementedError()
}
