/*
 * Declares builders for time wall notifications: ad viewed, auto-connect, connecting, VPN start
 * and stop, and unsecured Wi-Fi connected. All but the Wi-Fi builder take the enabled settings,
 * and four of them also take the time left. EMPTY implements each builder by throwing
 * NotImplementedError.
 */
package com.anchorfree.architecture.notification

import android.app.Notification
import com.anchorfree.architecture.data.TimeWallSettings

interface TimeWallNotificationFactory {
    /**
     * Only the TimeWallEnabled subtype is accepted, so callers must narrow TimeWallSettings before
     * building any of these notifications.
     */
    fun createAdViewedNotification(settings: TimeWallSettings.TimeWallEnabled): Notification

    fun createAutoConnectNotification(
        timeLeft: Long,
        settings: TimeWallSettings.TimeWallEnabled
    ): Notification

    fun createConnectingVpnNotification(
        timeLeft: Long,
        settings: TimeWallSettings.TimeWallEnabled
    ): Notification

    /**
     * Unlike the other builders, this one needs neither settings nor time left.
     */
    fun createUnsecuredWifiConnected(): Notification

    fun createStartVpnNotification(
        timeLeft: Long,
        settings: TimeWallSettings.TimeWallEnabled
    ): Notification

    fun createStopVpnNotification(
        timeLeft: Long,
        settings: TimeWallSettings.TimeWallEnabled
    ): Notification

    companion object {
        /**
         * Every method here throws NotImplementedError, so code that holds EMPTY must never
         * request a notification, or the call fails at runtime instead of returning a
         * Notification.
         */
        val EMPTY: TimeWallNotificationFactory =
            object : TimeWallNotificationFactory {
                override fun createAdViewedNotification(settings: TimeWallSettings.TimeWallEnabled): Notification {
                    throw NotImplementedError()
                }

                override fun createAutoConnectNotification(
                    timeLeft: Long,
                    settings: TimeWallSettings.TimeWallEnabled
                ): Notification {
                    throw NotImplementedError()
                }

                override fun createConnectingVpnNotification(
                    timeLeft: Long,
                    settings: TimeWallSettings.TimeWallEnabled
                ): Notification {
                    throw NotImplementedError()
                }

                override fun createUnsecuredWifiConnected(): Notification {
                    throw NotImplementedError()
                }

                override fun createStartVpnNotification(
                    timeLeft: Long,
                    settings: TimeWallSettings.TimeWallEnabled
                ): Notification {
                    throw NotImplementedError()
                }

                override fun createStopVpnNotification(
                    timeLeft: Long,
                    settings: TimeWallSettings.TimeWallEnabled
                ): Notification {
                    throw NotImplementedError()
                }
            }
    }
}
