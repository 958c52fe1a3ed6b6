package com.anchorfree.firebase.facade

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Firebase Auth of one app, with the calls the facade offers in Rx form.
 */
interface FAuth {
    fun getAppName(): String
    fun instance(): FirebaseAuth
    fun rxSendPasswordResetEmail(email: String): Completable
    fun rxSignInWithEmailAndPassword(email: String, password: String): Single<FirebaseUser>
    fun rxSignOut(): Completable
}
