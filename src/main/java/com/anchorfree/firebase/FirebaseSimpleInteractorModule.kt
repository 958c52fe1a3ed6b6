/*
 * Supplies one app-wide FirebaseLoginInteractor, the email-and-password implementation, built from
 * the injected Firebase app and auth instance.
 */
package com.anchorfree.firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [FirebaseAuthModule::class])
class FirebaseSimpleInteractorModule {

    @Provides
    @Singleton
    fun firebaseLoginInteractor(
        firebaseApp: FirebaseApp,
        firebaseAuth: FirebaseAuth,
    ): FirebaseLoginInteractor {
        // Only the app's name is kept, not the app itself.
        return FirebaseSimpleLoginInteractor(firebaseApp.name, firebaseAuth)
    }
}
