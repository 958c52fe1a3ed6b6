package com.anchorfree.architecture.notification

import android.app.Notification

interface AppNotificationFactory {
    /**
     * The notification of the foreground service that watches app launches.
     */
    fun createAppLaunchServiceNotification(permissionIsGranted: Boolean): Notification
}
