/*
 * Groups three notification configs, each defaulting to NotificationConfig(), with a parser that,
 * unless one is supplied, is a DefaultNotificationConfigParser built from the required
 * defaultConfig.
 */
package com.anchorfree.notifications

data class NotificationProviderConfig(
    val defaultConfig: DefaultNotificationParserConfig,
    val vpnDisconnectedNotificationConfig: NotificationConfig = NotificationConfig(),
    val highRiskWifiDetectionConfig: NotificationConfig = NotificationConfig(),
    val lowRiskNotificationConfig: NotificationConfig = NotificationConfig(),
    val notificationConfigParser: NotificationConfigParser = DefaultNotificationConfigParser(defaultConfig)
)
