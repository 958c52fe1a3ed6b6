/*
 * Carries the inputs for one OpenVPN start: the config text, the username and password, an
 * optional auth file path and an API version, each serialized by Gson under its own field name.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class OpenVpnConfigWrapper {

    @SerializedName("config")
    @NonNull
    public String config;

    @SerializedName("username")
    @NonNull
    public String username;

    @SerializedName("password")
    @NonNull
    public String password;

    @SerializedName("authFile")
    @Nullable
    public String authFile;

    @SerializedName("apiVersion")
    @Nullable
    public String apiVersion;

    public OpenVpnConfigWrapper(@NonNull String config, @NonNull String username, @NonNull String password,
                                @Nullable String authFile, @NonNull String apiVersion) {
        this.config = config;
        this.username = username;
        this.password = password;
        this.authFile = authFile;
        this.apiVersion = apiVersion;
    }

    /**
     * OpenVpnMultiApi.start uses this value as the key for choosing a backend, and a value with no
     * entry in its map falls back to the default backend.
     */
    @Nullable
    public String getApiVersion() {
        return apiVersion;
    }

    @NonNull
    public String getPassword() {
        return password;
    }

    /** Gets authFile */
    @Nullable
    public String getAuthFile() {
        return authFile;
    }

    /** Gets config */
    @NonNull
    public String getConfig() {
        return config;
    }

    /** Gets username */
    @NonNull
    public String getUsername() {
        return username;
    }
}
