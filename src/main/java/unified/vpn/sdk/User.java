/*
 * Holds an access token and an optional subscriber; the Gson names "access_token" and "subscriber"
 * map these fields to and from JSON.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("subscriber")
    @Nullable
    private Subscriber subscriber;
    @SerializedName("access_token")
    @NonNull
    private String accessToken;

    /**
     * Only the token is set here, so the subscriber stays null unless Gson fills it, because no
     * method in this class assigns it.
     */
    public User(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @NonNull
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public Subscriber getSubscriber() {
        return subscriber;
    }

    @Override
    public String toString() {
        // The access token is printed in full.
        return "User{" +
                "subscriber=" + ((subscriber == null) ? "null" : subscriber.toString()) +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
