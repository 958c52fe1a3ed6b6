/*
 * Sets up the application in each of its processes. Hilt fills the injected fields first. onCreate
 * then creates the VPN notification channel and configures the SDK notification, chains a crash
 * hook, runs version migration, attaches a tracker and enables Firebase offline persistence. Flag
 * preloading, auto-switching, job scheduling and notification setup run only in the main process.
 * Transport and PTM observation start in every process. The order matters because the vpn channel
 * must exist before the SDK configuration that names it, and the crash hook reads the injected
 * rate storage.
 */
package com.anchorfree.vpnintouch

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import com.anchorfree.architecture.BufferedDebugTree
import com.anchorfree.architecture.loaders.LocationImageLoader
import com.anchorfree.architecture.vpn.TransportsDispatcher
import com.anchorfree.architecture.vpn.VpnAutoSwitcher
import com.anchorfree.notifications.DefaultNotificationParserConfig
import com.anchorfree.notifications.NotificationConfig
import com.anchorfree.notifications.NotificationProvider
import com.anchorfree.notifications.NotificationProviderConfig
import com.anchorfree.ucrtracking.TrackerRemote
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.vpnintouch.migration.AppVersionMigration
import com.anchorfree.vpnintouch.reporting.UcrTracker
import com.anchorfree.vpnintouch.transport.PtmDispatcher
import com.anchorfree.wakeservice.WakeJobScheduler
import com.google.firebase.database.FirebaseDatabase

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject
import javax.inject.Provider

import unified.vpn.sdk.ProcessUtils
import unified.vpn.sdk.SdkNotificationConfig
import unified.vpn.sdk.UnifiedSdk

@HiltAndroidApp
class VITApplication : Hilt_VITApplication() {

    @Inject lateinit var appVersionMigration: AppVersionMigration
    @Inject lateinit var vpnAutoSwitcher: VpnAutoSwitcher
    @Inject internal lateinit var ucr: Ucr
    @Inject lateinit var debugTree: Provider<BufferedDebugTree>
    @Inject lateinit var wakeJobScheduler: Provider<WakeJobScheduler>
    @Inject lateinit var imageLoader: LocationImageLoader
    @Inject lateinit var rateConditions: RateConditionsStorage
    @Inject lateinit var transportDispatcher: TransportsDispatcher
    @Inject lateinit var ptmDispatcher: PtmDispatcher
    @Inject lateinit var notificationProvider: NotificationProvider
    @Inject lateinit var defaultNotificationParserConfig: DefaultNotificationParserConfig

    override fun onCreate() {
        // Must stay first because Hilt injects the lateinit fields here, and every later step
        // reads them.
        super.onCreate()

        initDevTools()
        prepareDependencies()
        initTimber()
        appVersionMigration.migrate()
        setUpReporting()

        // Firebase accepts this setting only before the database instance is used in any other
        // way, so it stays early in startup.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)

        // Other processes skip everything in this block but still get the transport and PTM setup
        // below.
        if (ProcessUtils.isMainProcess(this)) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            // Flag images load on their own thread so onCreate does not wait for them on the main
            // thread.
            Thread(
                Runnable {
                    imageLoader.preload(
                        getFlagsList()
                    )
                }
            ).start()
            vpnAutoSwitcher.init()
            wakeJobScheduler.get().scheduleJobs()
            notificationProvider.init(
                NotificationProviderConfig(
                    defaultConfig = defaultNotificationParserConfig,
                    highRiskWifiDetectionConfig = NotificationConfig(
                        getString(R.string.network_can_be_monitored),
                        getString(R.string.notification_unsecure_network),
                        R.drawable.notification_insecure,
                        R.drawable.ic_status_bar,
                        null,
                        MainActivity.getStartVpnIntent(this, true),
                        "channel: Risk detection"
                    )
                )
            )
        }

        transportDispatcher.initializeHydraWithTransports()
        ptmDispatcher.observePtmReadyAndSendIfNeed()
        ptmDispatcher.observeVpnConnectAndStartPtmIfNeed()
    }

    private fun prepareDependencies() {
        // Notification channels exist only from API 26, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel("vpn", "VPN", NotificationManager.IMPORTANCE_DEFAULT)
                .apply { description = "Notifications for VPN" }
                .let { getSystemService(NotificationManager::class.java)!!.createNotificationChannel(it) }
        }
        // The channelId passed here must match the channel id created just above.
        UnifiedSdk.update(
            SdkNotificationConfig.newBuilder()
                .smallIconId(R.drawable.ic_notification_vpn)
                .title(getString(R.string.app_name))
                .channelId("vpn")
                .inIdle(getString(R.string.app_name), getString(R.string.vpn_off_notification_text))
                .build()
        )
        setUncaughtExceptionHandler()
    }

    private fun setUncaughtExceptionHandler() {
        // The previous handler is kept so the normal crash path still runs after the crash is
        // recorded. If none was set, the crash is only recorded.
        val default = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread: Thread, error: Throwable ->
            rateConditions.onCrash()
            default?.uncaughtException(thread, error)
        }
    }

    private fun setUpReporting() {
        // The main process reports through UcrTracker, while any other process gets a
        // TrackerRemote bound to this context.
        if (ProcessUtils.isMainProcess(this)) {
            ucr.addTracker(UcrTracker())
        } else {
            ucr.addTracker(TrackerRemote(this))
        }
    }

    private fun initTimber() {}

    private fun initDevTools() {}
}
