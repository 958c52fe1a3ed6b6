package com.anchorfree.androidcore

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides

@Module
object SharedPreferencesDefaultModule {

    /**
     * The app's default preferences file, the one the settings screens write.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    @Provides
    fun provideDefaultSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
