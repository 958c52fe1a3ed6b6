/*
 * Immutable set of channel id, title, text and small icon resource for one notification; the
 * fields are public and final, so they are read directly without getters.
 */
package unified.vpn.sdk;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * What one notification shows.
 */
public class NotificationData {

    @NonNull
    public final String channelId;
    @NonNull
    public final String title;
    @NonNull
    public final String text;
    @DrawableRes
    public final int smallIconRes;

    public NotificationData(@NonNull String channelId, @NonNull String title, @NonNull String text, @DrawableRes int smallIconRes) {
        this.channelId = channelId;
        this.title = title;
        this.text = text;
        this.smallIconRes = smallIconRes;
    }
}
