/*
 * Gives Dagger a wrapper object that starts and stops the app-launch auto-connect foreground
 * service; start uses the service's own start helper, while stop builds the intent itself.
 */
package com.anchorfree.vpnautoconnect

import android.content.Context
import android.content.Intent
import com.anchorfree.architecture.service.AutoConnectAppLaunchServiceWrapper
import com.anchorfree.autoconnectappmonitor.AutoConnectAppForegroundService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlin.jvm.JvmStatic
import timber.log.Timber

@Module
object AppLaunchAutoConnectServiceModule {

    @JvmStatic
    @Provides
    @Reusable
    fun provideWrapper(): AutoConnectAppLaunchServiceWrapper =
        object : AutoConnectAppLaunchServiceWrapper {
            override fun start(context: Context) {
                Timber.d("start service")
                AutoConnectAppForegroundService.start(context)
            }

            override fun stop(context: Context) {
                Timber.d("stop service")
                // An explicit component intent targets only this service class; stopService
                // returns false when no such service is running.
                val service = Intent(context, AutoConnectAppForegroundService::class.java)
                context.stopService(service)
            }
        }
}
