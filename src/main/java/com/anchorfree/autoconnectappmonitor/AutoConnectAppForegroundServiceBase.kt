/*
 * Keeps a service in the foreground while auto-connect on app launch is enabled. Each start
 * command, until one succeeds, requests a notification on the background scheduler. Back on the
 * main scheduler, the service goes foreground with that notification and enables the repository.
 * onDestroy undoes this: it clears the flag, disables the repository and disposes any pending
 * request. Subclasses supply the log tag and must inject the three lateinit fields before
 * onCreate.
 */
package com.anchorfree.autoconnectappmonitor

import android.app.Service
import android.content.Intent
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.sdkextensions.isSecurityAllowed
import com.anchorfree.sdkextensions.stopForegroundCompat
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

abstract class AutoConnectAppForegroundServiceBase : Service() {

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var appSchedulers: AppSchedulers

    @Inject
    lateinit var vpnStartRepository: VpnStartByAppLaunchRepository

    @Inject
    lateinit var autoConnectNotificationProvider: AutoConnectNotificationProvider

    /**
     * Becomes true only after startForeground and enable have both run, so later start commands
     * skip requesting another notification.
     */
    private var isEnabled: Boolean = false

    abstract val tag: String

    override fun onCreate() {
        super.onCreate()
        // When the check fails, the service detaches from the foreground and stops itself, and the
        // creation log below still runs.
        if (!applicationContext.isSecurityAllowed()) {
            Timber.w("no app foreground permission; stop self")
            stopForegroundCompat(STOP_FOREGROUND_DETACH)
            stopSelf()
        }
        Timber.i("$tag service onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        isEnabled = false
        vpnStartRepository.disable()
        // Disposing here means a notification request still in flight cannot call startForeground
        // or enable the repository after the service is destroyed.
        disposables.clear()
        Timber.i("$tag service onDestroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (!isEnabled) {
            val d = autoConnectNotificationProvider.autoConnectNotification()
                .subscribeOn(appSchedulers.background())
                .observeOn(appSchedulers.main())
                .subscribe({ notification ->
                    startForeground(1, notification)
                    vpnStartRepository.enable()
                    isEnabled = true
                }, {
                    // Without a notification the service can't go foreground, so it stops.
                    Timber.e(it)
                    stopSelf()
                })
            disposables.add(d)
        }
        // START_STICKY lets the system recreate the service after it is killed, and the new
        // instance starts with isEnabled false, so it requests the notification again.
        return START_STICKY
    }
}
