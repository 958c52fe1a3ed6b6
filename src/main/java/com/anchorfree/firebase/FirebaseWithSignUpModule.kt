/*
 * Dagger module that initializes the default FirebaseApp from the context and provides one
 * singleton interactor bound to that app's name and its auth instance.
 */
package com.anchorfree.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FirebaseWithSignUpModule {

    @Provides
    @Singleton
    fun firebaseLoginInteractor(context: Context): FirebaseLoginInteractor {
        FirebaseApp.initializeApp(context)
        val firebaseApp = FirebaseApp.getInstance()
        val firebaseAuth = FirebaseAuth.getInstance(firebaseApp)
        return FirebaseWithSignUpLoginInteractor(firebaseApp.name, firebaseAuth)
    }
}
