package com.anchorfree.advancednotificationdaemon

import android.app.NotificationManager
import android.os.Looper
import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.networkinfoobserver.ConnectivityChangeCompatObserver
import com.anchorfree.vpnintouch.notification.AdvancedNotificationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The insecure hotspot warning: shown on an open Wi-Fi, its "connect" action turns the VPN on. */
@RunWith(AppTestRunner::class)
class AdvancedNotificationDaemonTest {

    private val kit = BackgroundTestKit()

    @Test
    fun theConnectActionOfTheHotspotWarningTurnsTheVpnOn() {
        val manager = kit.context.getSystemService(NotificationManager::class.java)!!
        val daemon = AdvancedNotificationDaemon(
            kit.context, kit.schedulers, kit.vpn, kit.rxBroadcastReceiver,
            AdvancedNotificationView(kit.context, kit.context.resources, manager),
            kit.connectionStorage, AdvancedNotificationStorage(kit.storage),
            ConnectivityChangeCompatObserver(kit.connectivityManager), manager, kit.wifiManager, kit.connectivityManager
        )
        kit.joinWifi("Cafe")
        daemon.start()
        shadowOf(kit.connectivityManager).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        val warning = shadowOf(manager).getNotification(11)
        assertFalse(kit.connectionStorage.isVpnToggleOn())
        warning.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(kit.connectionStorage.isVpnToggleOn())
        assertNull(shadowOf(manager).getNotification(11))
    }
}
