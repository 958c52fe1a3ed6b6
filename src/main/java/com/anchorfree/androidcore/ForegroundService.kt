/*
 * Provides a base service that moves itself to the foreground with a notification its subclass
 * supplies, and exposes a binder. ensureForeground sets a foreground flag, forceForeground first
 * starts this service itself, requireForeground throws when the flag is unset, and onDestroy
 * resets it.
 */
package com.anchorfree.androidcore

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.anchorfree.sdkextensions.startForegroundServiceCompat
import dagger.android.AndroidInjection
import timber.log.Timber

abstract class ForegroundService : Service() {

    abstract val foregroundNotification: Notification
    abstract val foregroundNotificationId: Int

    /**
     * Set by ensureForeground, cleared in onDestroy, and checked by requireForeground.
     */
    private var isForeground: Boolean = false
    private val binder = ForegroundBinder()

    /**
     * The method can't guarantee invocation of android.service.startForeground.
     * */
    fun ensureForeground() {
        Timber.v("startForeground, timestamp = ${System.currentTimeMillis()}")
        // startForeground is called only on O and later, and only while the flag is unset; below O
        // the flag is still set without a call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isForeground) {
            startForeground(foregroundNotificationId, foregroundNotification)
        }
        isForeground = true
    }

    fun forceForeground() {
        Timber.v("forceForeground, timestamp = ${System.currentTimeMillis()}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later this starts this same service class through the compat helper before
            // the startForeground step.
            startForegroundServiceCompat(Intent(this, javaClass))
        }
        ensureForeground()
    }

    override fun onBind(intent: Intent?): IBinder? {
        Timber.v("onBind, timestamp = ${System.currentTimeMillis()}")
        // Injection runs before the binder receives the service, so injected fields are ready for
        // bound clients.
        AndroidInjection.inject(this)
        binder.onBind(this)
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the flag means a later ensureForeground on this instance calls startForeground
        // again.
        isForeground = false
    }

    fun requireForeground() {
        if (!isForeground) {
            throw IllegalStateException("service has to be launched with startForegroundServiceFixed")
        }
    }
}
