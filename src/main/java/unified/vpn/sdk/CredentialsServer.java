/*
 * A server entry filled by Gson from the JSON keys "address", "country" and "name". It has only
 * getters, so its values come from deserialization.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One VPN server of a credentials answer.
 */
public class CredentialsServer {

    /**
     * Gson uses the implicit no-arg constructor, so this "" default stays in place when the JSON
     * has no "address" key.
     */
    @SerializedName("address")
    @NonNull
    private String address = "";

    @SerializedName("country")
    @Nullable
    private String country;

    @SerializedName("name")
    @Nullable
    private String name;

    @NonNull
    public String getAddress() {
        return address;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "CredentialsServer{address='" + address + "', country='" + country + "', name='" + name + "'}";
    }
}
