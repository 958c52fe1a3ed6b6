package com.anchorfree.crashlyticslogger

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CrashlyticsModule {

    /**
     * The Crashlytics of the given app, registered with it by the Crashlytics library.
     */
    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(app: FirebaseApp): FirebaseCrashlytics {
        return app.get(FirebaseCrashlytics::class.java)
    }
}
