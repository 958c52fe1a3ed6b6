/*
 * Supplies the job dispatcher and the wake job scheduler built on it, one instance of each per
 * singleton component.
 */
package com.anchorfree.wakeservice

import android.content.Context
import com.anchorfree.architecture.daemons.Daemon
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class WakeServiceModule {

    @Provides
    @Singleton
    fun provideFirebaseJobDispatcher(context: Context): FirebaseJobDispatcher {
        return FirebaseJobDispatcher(context)
    }

    @Provides
    @Singleton
    fun provideWakeJobScheduler(dispatcher: FirebaseJobDispatcher, daemons: List<@JvmSuppressWildcards Daemon>): WakeJobScheduler {
        return WakeJobScheduler(dispatcher, daemons)
    }
}
