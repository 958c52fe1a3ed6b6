package com.anchorfree.notifications

import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

/**
 * What a notification shows; a [NotificationConfigParser] turns it into a Notification. A null
 * intent falls back to the parser's default content intent, a null progress shows no bar.
 */
data class NotificationConfig(
    val contentTitle: String = "",
    val message: String? = null,
    @DrawableRes val iconId: Int? = null,
    @DrawableRes val smallIconId: Int? = null,
    @ColorRes val colorId: Int? = null,
    val intent: Intent? = null,
    val channelId: String = "",
    val actions: List<NotificationAction> = emptyList(),
    val isAlertingOnUpdate: Boolean = false,
    val isSilent: Boolean = false,
    val isAutoCancel: Boolean = true,
    val isOngoing: Boolean = false,
    val priority: Int = NotificationCompat.PRIORITY_DEFAULT,
    val progress: Int? = null
)
