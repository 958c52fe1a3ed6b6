/*
 * Builds a notification showing the title, text and small icon from NotificationData, after making
 * sure the channel named by data.channelId exists on Android 8.0 and later.
 */
package unified.vpn.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import unified.vpn.sdk.service.R;

public class ServiceNotification {

    @NonNull
    private final Context context;

    public ServiceNotification(@NonNull Context context) {
        this.context = context;
    }

    private void createNotificationChannel(@NonNull String channelId) {
        // Channels exist only from API 26, so below that nothing is created. Creating a channel
        // whose id already exists makes no duplicate, so calling this for every notification is
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getResources().getString(R.string.default_connect_channel_title);
            String description = context.getResources().getString(R.string.default_connect_channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @NonNull
    public Notification create(@NonNull NotificationData data) {
        createNotificationChannel(data.channelId);
        Notification.Builder builder;
        // The channel-aware builder is required from API 26. Older platforms have no channels, so
        // the deprecated constructor is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, data.channelId);
        } else {
            //noinspection deprecation
            builder = new Notification.Builder(context);
        }
        builder
                .setContentTitle(data.title)
                .setContentText(data.text)
                .setSmallIcon(data.smallIconRes);
        return builder.build();
    }
}
