/*
 * Describes one notification button: its label, icon, the PendingIntent fired on tap, and the
 * intent action string.
 */
package com.anchorfree.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.anchorfree.sdkextensions.asBroadcastPendingIntent

data class NotificationAction(
    val text: String,
    val intent: PendingIntent,
    val intentAction: String?,
    @DrawableRes val iconId: Int = 0
) {
    /**
     * Builds the PendingIntent from a plain Intent with asBroadcastPendingIntent and keeps that
     * Intent's action, which may be null.
     */
    constructor(
        text: String,
        context: Context,
        intent: Intent,
        @DrawableRes iconId: Int = 0
    ) : this(
        text = text,
        intent.asBroadcastPendingIntent(context),
        intent.action,
        iconId
    )
}
