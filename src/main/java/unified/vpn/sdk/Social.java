package unified.vpn.sdk;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Social profile of a subscriber as the backend sends it.
 */
public class Social {

    @SerializedName("email")
    @Nullable
    private String email;

    @Nullable
    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "Social{email='" + email + "'}";
    }
}
