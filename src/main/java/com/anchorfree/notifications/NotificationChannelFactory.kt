/*
 * Turns each supported channel config into a platform NotificationChannel, resolving its display
 * name from a string resource id each time one is built.
 */
package com.anchorfree.notifications

import android.app.NotificationChannel
import android.content.res.Resources
import android.os.Build
import androidx.annotation.RequiresApi
import com.anchorfree.architecture.data.SupportedNotificationsConfig
import javax.inject.Inject

/**
 * Builds notification channels, their names read from resources.
 */
class NotificationChannelFactory @Inject constructor(
    private val resources: Resources
) {

    /**
     * NotificationChannel exists only from API 26, so callers check the SDK version first, as
     * NotificationSystemServiceModule does.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(channel: SupportedNotificationsConfig.Channel): NotificationChannel =
        NotificationChannel(channel.id, resources.getString(channel.nameResId), channel.importance)
}
