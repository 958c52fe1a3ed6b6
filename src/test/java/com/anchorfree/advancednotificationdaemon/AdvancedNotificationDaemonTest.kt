package com.anchorfree.advancednotificationdaemon

import android.app.NotificationManager
import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.vpnintouch.AppTestRunner
import com.anchorfree.vpnintouch.awaitMain
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The insecure hotspot warning of the daemon the started application runs (WakeJobScheduler starts
 * it): shown on an open Wi-Fi, its "connect" action turns the VPN on; a WPA2 network clears it.
 */
@RunWith(AppTestRunner::class)
class AdvancedNotificationDaemonTest {

    private val kit = BackgroundTestKit()
    private val notifications = shadowOf(kit.context.getSystemService(NotificationManager::class.java)!!)

    private fun join(network: Int, ssid: String, capabilities: String? = null) {
        kit.joinWifi(ssid, capabilities)
        shadowOf(kit.connectivityManager).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(network)) }
    }

    @Test
    fun theConnectActionOfTheHotspotWarningTurnsTheVpnOn() {
        join(1, "Cafe")
        awaitMain { notifications.getNotification(11) != null }
        assertFalse(kit.appConnection.isVpnToggleOn())

        notifications.getNotification(11).actions[0].actionIntent.send()

        // (the action also cancels the warning, but each state of the connection that follows, with
        // no backend here, posts it again for the still open network: no stable moment to test)
        awaitMain { kit.appConnection.getVpnParameters().gprReason == "m_ui" }
    }

    @Test
    fun aWpa2NetworkClearsTheWarningOfAnOpenOne() {
        join(1, "Cafe")
        awaitMain { notifications.getNotification(11) != null }

        join(2, "Home", "[WPA2-PSK-CCMP][ESS]")
        awaitMain { notifications.getNotification(11) == null }
    }
}
