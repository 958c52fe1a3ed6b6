/*
 * Strategy that turns a NotificationConfig into a platform Notification, given a Context.
 */
package com.anchorfree.notifications

import android.app.Notification
import android.content.Context

interface NotificationConfigParser {
    fun buildNotification(context: Context, notificationConfig: NotificationConfig): Notification
}
