/*
 * Describes the VPN service's notification and is serialized with Gson under the SerializedName
 * keys. It is made through Builder, since the constructor is package-private, and its fields are
 * final. Builder fields start empty: smallIconId 0 and the others null. build() therefore yields a
 * config in which every unset part stays 0 or null, and the getters pass those values on.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * What the VPN service's notification shows: icon, title, channel, and the title and text per
 * state (only the idle state is set by the app).
 */
public class SdkNotificationConfig {

    /**
     * 0 when the builder was never given an icon.
     */
    @SerializedName("smallIconId")
    private final int smallIconId;
    @SerializedName("title")
    @Nullable
    private final String title;
    @SerializedName("channelId")
    @Nullable
    private final String channelId;
    /**
     * Null unless inIdle was called. Only the idle state has its own title and message; other
     * states have no field here.
     */
    @SerializedName("idle")
    @Nullable
    private final StateNotification idle;

    SdkNotificationConfig(int smallIconId, @Nullable String title, @Nullable String channelId,
                          @Nullable StateNotification idle) {
        this.smallIconId = smallIconId;
        this.title = title;
        this.channelId = channelId;
        this.idle = idle;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public int getSmallIconId() {
        return smallIconId;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getChannelId() {
        return channelId;
    }

    @Nullable
    public StateNotification getIdle() {
        return idle;
    }

    /**
     * A title and message shown for one state. Both are required, unlike the nullable parts of the
     * outer config.
     */
    public static class StateNotification {
        @SerializedName("title")
        @NonNull
        public final String title;
        @SerializedName("message")
        @NonNull
        public final String message;

        public StateNotification(@NonNull String title, @NonNull String message) {
            this.title = title;
            this.message = message;
        }
    }

    public static class Builder {
        private int smallIconId;
        @Nullable
        private String title;
        @Nullable
        private String channelId;
        @Nullable
        private StateNotification idle;

        @NonNull
        public Builder smallIconId(int smallIconId) {
            this.smallIconId = smallIconId;
            return this;
        }

        @NonNull
        public Builder title(@NonNull String title) {
            this.title = title;
            return this;
        }

        @NonNull
        public Builder channelId(@NonNull String channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * Each call replaces any earlier idle text with a new StateNotification.
         */
        @NonNull
        public Builder inIdle(@NonNull String title, @NonNull String message) {
            this.idle = new StateNotification(title, message);
            return this;
        }

        /**
         * It reads the builder's current values at the moment of the call. It can be called more
         * than once, and later builder calls do not change configs already built.
         */
        @NonNull
        public SdkNotificationConfig build() {
            return new SdkNotificationConfig(smallIconId, title, channelId, idle);
        }
    }
}
