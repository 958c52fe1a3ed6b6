/*
 * Dagger module that provides the injected ConnectionPreferences as the ConnectionStorage binding,
 * with singleton scope so every ConnectionStorage request gets one instance.
 */
package com.anchorfree.connectionpreferences

import com.anchorfree.architecture.storage.ConnectionStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ConnectionStorageModule {

    @[Provides Singleton JvmStatic]
    @JvmName("provideConnectionPreferences\$connection_preferences_release")
    internal fun provideConnectionPreferences(
        preferences: ConnectionPreferences
    ): ConnectionStorage = preferences
}
