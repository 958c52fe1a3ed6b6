/*
 * Builds and posts the insecure-network warning notification for the advanced notification daemon.
 * createChannels registers the "vpn" channel on Android O and later. showInsecureWarning posts to
 * that same channel id, so on those versions the channel has to be created first for the warning
 * to be shown. The notification's two buttons send broadcasts whose actions come from
 * CouldProtectModel, and tapping the body sends the same broadcast as the connect button.
 */
package com.anchorfree.vpnintouch.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemonView
import com.anchorfree.advancednotificationdaemon.CouldProtectModel
import com.anchorfree.sdkextensions.flagUpdateCurrentSupportLowApi
import com.anchorfree.vpnintouch.R
import javax.inject.Inject
import timber.log.Timber

class AdvancedNotificationView @Inject constructor(
    private val context: Context,
    private val resources: Resources,
    private val manager: NotificationManager
) : AdvancedNotificationDaemonView {
    override fun createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's user-visible name is the risk-detection description string.
            // IMPORTANCE_HIGH lets the warning appear as a heads-up. Recreating a channel with an
            // existing id does not override importance the user has changed.
            val channel = NotificationChannel(
                "vpn",
                resources.getString(R.string.notification_channel_risk_detection_description),
                NotificationManager.IMPORTANCE_HIGH
            )
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * The content intent is a broadcast PendingIntent rather than an activity launch, which this
     * lint check flags, so the check is suppressed here.
     */
    @SuppressLint("LaunchActivityFromNotification")
    override fun showInsecureWarning(couldProtectModel: CouldProtectModel) {
        Timber.v("Show insecure notification")
        val bigText = context.getString(R.string.notification_unsecure_network)
        // The intent carries only an action and no component, so it is delivered to whatever
        // receivers are registered for that action string.
        val actionConnect = Intent(couldProtectModel.actionConnect)
        val connectPi = PendingIntent.getBroadcast(
            context, 0,
            actionConnect, flagUpdateCurrentSupportLowApi
        )
        val actionNeverShow = Intent(couldProtectModel.actionNeverShow)
        // This uses the same request code 0 as connectPi, but the intent action differs, so the two
        // PendingIntents stay separate. With equal actions, FLAG_UPDATE_CURRENT would merge them
        // into one.
        val deletePi = PendingIntent.getBroadcast(
            context, 0,
            actionNeverShow, flagUpdateCurrentSupportLowApi
        )
        // Auto-cancel removes the notification when its body is tapped. connectPi serves both as
        // the tap target and as the "connect now" button.
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                context,
                "vpn"
            )
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.notification_insecure
                    )
                )
                .setSmallIcon(R.drawable.ic_status_bar)
                .setContentTitle(context.getString(R.string.network_can_be_monitored))
                .setContentText(context.getString(R.string.insecure_wifi))
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                .setContentIntent(connectPi)
                .addAction(R.drawable.ic_done_black_24dp, context.getString(R.string.connect_now), connectPi)
                .addAction(R.drawable.ic_close_gray, context.getString(R.string.never_ask), deletePi)
                .setAutoCancel(true)
        // The fixed id 11 makes a repeated warning replace the one already shown instead of adding
        // a second.
        manager.notify(11, builder.build())
    }
}
