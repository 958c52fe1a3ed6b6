package com.anchorfree.notifications

import android.app.NotificationManager
import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.vpnautoconnect.DefaultToggleStates
import com.anchorfree.vpnautoconnect.RiskChangesObserverImpl
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferences
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** The Wi-Fi risk notification: posted on an unsecured network, cancelled when the VPN connects. */
@RunWith(AppTestRunner::class)
class NotificationProviderTest {

    private val kit = BackgroundTestKit()

    @Test
    fun anUnsecuredWifiPostsTheRiskNotificationAndConnectingCancelsIt() {
        val settings = VpnSettingsPreferences(kit.storage, DefaultToggleStates(turnOnIfUnsecuredWifi = false))
        val manager = kit.context.getSystemService(NotificationManager::class.java)!!
        val parserConfig = DefaultNotificationParserConfig(null)
        val provider = NotificationProvider(
            NotificationFactory(kit.context, DefaultNotificationConfigParser(parserConfig), ServiceNotificationConfigParser(parserConfig)),
            kit.vpn, RiskChangesObserverImpl(settings, kit.networkInfoObserver), kit.storage, manager
        )
        provider.init(
            NotificationProviderConfig(
                parserConfig,
                highRiskWifiDetectionConfig = NotificationConfig(
                    contentTitle = kit.context.getString(R.string.network_can_be_monitored),
                    smallIconId = R.drawable.ic_status_bar,
                    channelId = "vpn"
                )
            )
        )

        kit.joinWifi("Cafe")
        assertNotNull(shadowOf(manager).getNotification(10))

        kit.vpn.statuses.onNext(Status(VpnState.CONNECTING))
        assertNull(shadowOf(manager).getNotification(10))
    }
}
