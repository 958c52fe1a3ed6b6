/*
 * Uses BackgroundTestKit to join an unsecured Wi-Fi network and then report the VPN as connected,
 * and watches the shadow NotificationManager for notification id 10. Both steps wait with
 * awaitMain, first until the notification appears and then until it is gone. In between, the
 * notification's title is compared with the network_can_be_monitored string.
 */
package com.anchorfree.notifications

import android.app.NotificationManager
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.vpnintouch.AppTestRunner
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The Wi-Fi risk notification the started application sets up (VITApplication.onCreate): posted on
 * an unsecured network, cancelled when the VPN connects.
 */
@RunWith(AppTestRunner::class)
class NotificationProviderTest {

    private val kit = BackgroundTestKit()

    @Test
    fun anUnsecuredWifiPostsTheRiskNotificationAndConnectingCancelsIt() {
        val notifications = shadowOf(kit.context.getSystemService(NotificationManager::class.java)!!)

        kit.joinWifi("Cafe")
        // Id 10 is the only notification id checked here.
        awaitMain { notifications.getNotification(10) != null }
        assertEquals(
            kit.context.getString(R.string.network_can_be_monitored),
            notifications.getNotification(10).extras.getString("android.title")
        )

        // Reporting the VPN as connected, with params m_ui, must remove notification 10.
        kit.appConnection.setVpnState(true, VpnParamsDataInfo("m_ui"))
        awaitMain { notifications.getNotification(10) == null }
    }
}
