/*
 * Turns a NotificationConfig into an Android Notification through NotificationCompat.Builder.
 * Optional fields are copied only when they are set. The content intent falls back to the injected
 * default when the config has none. No state is kept between calls, so each call builds a fresh
 * notification.
 */
package com.anchorfree.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.anchorfree.sdkextensions.flagUpdateCurrentSupportLowApi
import com.anchorfree.sdkextensions.getColorCompat
import javax.inject.Inject

class DefaultNotificationConfigParser @Inject constructor(
    private val defaultConfig: DefaultNotificationParserConfig
) : NotificationConfigParser {

    override fun buildNotification(
        context: Context,
        notificationConfig: NotificationConfig
    ): Notification {
        val builder = NotificationCompat.Builder(context, notificationConfig.channelId).apply {
            setContentTitle(notificationConfig.contentTitle)

            // The first action's intentAction is put under the "action" extra. With no actions, or
            // a null intentAction, the argument passed to addExtras is null.
            addExtras(notificationConfig.actions.firstOrNull()?.intentAction?.let {
                Bundle().apply { putString("action", it) }
            })

            // Content text, expanded big-text style and ticker all come from the same message.
            // When the message is null, none of the three is set.
            notificationConfig.message?.let {
                setContentText(it)
                setStyle(NotificationCompat.BigTextStyle().bigText(it))
                setTicker(it)
            }

            notificationConfig.iconId?.let {
                setLargeIcon(BitmapFactory.decodeResource(context.resources, it))
            }

            notificationConfig.smallIconId?.let {
                setSmallIcon(it)
            }

            notificationConfig.colorId?.let {
                setColor(context.resources.getColorCompat(it))
            }
            setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
            // The flag is inverted: with isAlertingOnUpdate true, reposting an updated
            // notification alerts again; with it false, only the first post alerts.
            setOnlyAlertOnce(!notificationConfig.isAlertingOnUpdate)
            setSilent(notificationConfig.isSilent)
            setAutoCancel(notificationConfig.isAutoCancel)
            setLocalOnly(true)
            setOngoing(notificationConfig.isOngoing)
            (notificationConfig.intent ?: defaultConfig.defaultContentIntent)
                ?.let {
                    // The config's own intent wins over the default. If both are null, no content
                    // intent is set. Request code 0 is the same for every notification built here.
                    setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            0,
                            it,
                            flagUpdateCurrentSupportLowApi
                        )
                    )
                }

            // Actions become buttons in list order. The first one also supplied the "action" extra
            // above.
            notificationConfig.actions.forEach {
                addAction(
                    NotificationCompat.Action.Builder(
                        it.iconId,
                        it.text,
                        it.intent
                    ).build()
                )
            }
            priority = notificationConfig.priority
        }
        return builder.build()
    }
}
