package com.anchorfree.architecture.data

import androidx.annotation.StringRes

/**
 * The notification channels the app posts to; they are created with the NotificationManager.
 */
data class SupportedNotificationsConfig(
    val channels: List<Channel> = emptyList()
) {
    /**
     * One channel: its id, the string resource of its user-visible name and its importance (one
     * of NotificationManager.IMPORTANCE_*).
     */
    data class Channel(
        val id: String,
        @StringRes val nameResId: Int,
        val importance: Int
    )
}
