package com.anchorfree.notifications

import android.app.NotificationManager
import android.os.Build
import com.anchorfree.androidcore.AndroidCore
import com.anchorfree.architecture.data.SupportedNotificationsConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Hands out the NotificationManager with every supported channel created (channels exist from
 * API 26; creating an existing one again only updates its name).
 */
@Module
class NotificationSystemServiceModule {

    @Provides
    @Singleton
    fun provideNotificationManagerWithChannels(
        notificationFactory: NotificationChannelFactory,
        @AndroidCore notificationManager: NotificationManager,
        supportedNotificationsConfig: SupportedNotificationsConfig
    ): NotificationManager {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            supportedNotificationsConfig.channels.forEach {
                notificationManager.createNotificationChannel(notificationFactory.createChannel(it))
            }
        }
        return notificationManager
    }
}
