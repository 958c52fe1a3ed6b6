package com.anchorfree.firebase.core

import android.content.Context
import com.google.firebase.FirebaseApp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FirebaseAppModule {

    /**
     * The default app, set up from the google-services resources on first use.
     */
    @Provides
    @Singleton
    fun firebaseApp(context: Context): FirebaseApp {
        FirebaseApp.initializeApp(context)
        return FirebaseApp.getInstance()
    }
}
