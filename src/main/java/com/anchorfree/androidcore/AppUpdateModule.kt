/*
 * Provides Play Core's AppUpdateManager, created from the injected Context; the binding is
 * unscoped, so each injection calls the factory anew.
 */
package com.anchorfree.androidcore

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides

@Module
object AppUpdateModule {

    @JvmStatic
    @Provides
    fun provideAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)
}
