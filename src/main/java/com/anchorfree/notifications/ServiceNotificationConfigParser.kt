/*
 * Turns a NotificationConfig into an Android Notification on the config's channel. Each optional
 * field is applied only when it is set, and the injected default content intent is used when the
 * config has none. Some settings are always fixed: the notification is in the "service" category
 * and is never ongoing.
 */
package com.anchorfree.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.anchorfree.sdkextensions.flagUpdateCurrentSupportLowApi
import com.anchorfree.sdkextensions.getColorCompat

import javax.inject.Inject

class ServiceNotificationConfigParser @Inject constructor(
    private val defaultConfig: DefaultNotificationParserConfig
) : NotificationConfigParser {
    companion object {
        /**
         * Progress is drawn against this maximum, so a progress of 50 shows a half-full bar.
         */
        const val MAX_PROGRESS = 100
    }

    override fun buildNotification(context: Context, notificationConfig: NotificationConfig): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, notificationConfig.channelId)
        notificationBuilder.setContentTitle(notificationConfig.contentTitle)

        // The message is set both as plain text and as BigTextStyle, so the full text shows when
        // the notification is expanded.
        notificationConfig.message?.let { message ->
            notificationBuilder.setContentText(message)
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }

        notificationConfig.iconId?.let {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, it))
        }

        notificationConfig.smallIconId?.let {
            notificationBuilder.setSmallIcon(it)
        }

        notificationConfig.colorId?.let {
            notificationBuilder.setColor(context.resources.getColorCompat(it))
        }
        notificationBuilder.setSilent(notificationConfig.isSilent)
        notificationBuilder.setCategory("service")
        // This is inverted. When isAlertingOnUpdate is false, re-posting the same notification
        // updates it without alerting again.
        notificationBuilder.setOnlyAlertOnce(!notificationConfig.isAlertingOnUpdate)
        notificationBuilder.setOngoing(false)
        (notificationConfig.intent ?: defaultConfig.defaultContentIntent)?.let {
            val notificationIntent = PendingIntent.getActivity(
                context, 0, it, flagUpdateCurrentSupportLowApi
            )
            notificationBuilder.setContentIntent(notificationIntent)
        }

        notificationBuilder.priority = notificationConfig.priority

        // A null progress leaves no bar. Otherwise the bar is determinate, out of MAX_PROGRESS.
        if (notificationConfig.progress != null) {
            notificationBuilder.setProgress(MAX_PROGRESS, notificationConfig.progress, false)
        }

        return notificationBuilder.build()
    }
}
