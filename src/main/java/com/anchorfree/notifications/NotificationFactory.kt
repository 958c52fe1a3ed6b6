package com.anchorfree.notifications

import android.app.Notification
import android.content.Context
import javax.inject.Inject

/**
 * Builds notifications from configs with the given parser, the default one when none is given.
 */
class NotificationFactory @Inject constructor(
    private val context: Context,
    private val notificationParser: DefaultNotificationConfigParser,
    private val serviceNotificationParser: ServiceNotificationConfigParser
) {

    fun createNotification(
        config: NotificationConfig,
        parser: NotificationConfigParser = notificationParser
    ): Notification = parser.buildNotification(context, config)
}
