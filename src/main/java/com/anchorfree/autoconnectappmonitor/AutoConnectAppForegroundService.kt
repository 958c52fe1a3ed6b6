/*
 * Starts the app-launch auto-connect service as a foreground service and fills its injected fields
 * before the base class runs its own setup. Binding is not supported, so callers start the service
 * only through the start helper.
 */
package com.anchorfree.autoconnectappmonitor

import android.content.Context
import android.content.Intent
import com.anchorfree.sdkextensions.startForegroundServiceCompat
import dagger.android.AndroidInjection

class AutoConnectAppForegroundService : AutoConnectAppForegroundServiceBase() {

    override val tag = "AutoConnectAppForegroundService"

    override fun onCreate() {
        // Injection runs before super.onCreate so that the base class's lateinit fields are
        // already set when its lifecycle code uses them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): Nothing? {
        return null
    }

    companion object {

        fun start(context: Context) {
            context.startForegroundServiceCompat(
                Intent(
                    context,
                    AutoConnectAppForegroundService::class.java
                )
            )
        }
    }
}
