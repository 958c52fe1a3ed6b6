/*
 * Gson-mapped holder for one credentials answer, read only through getters. Keys missing from the
 * answer keep the initial values: empty username and password, an empty server list, null config
 * and hydraCert, and an expireTime of 0.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * VPN credentials as the backend hands them out for one location: the servers to use and the
 * username/password the transport authenticates with, valid until expireTime (ms since epoch).
 */
public class PartnerApiCredentials {

    @SerializedName("username")
    @NonNull
    private String username = "";

    @SerializedName("password")
    @NonNull
    private String password = "";

    @SerializedName("servers")
    @NonNull
    private List<CredentialsServer> servers = new ArrayList<>();

    @SerializedName("config")
    @Nullable
    private PartnerApiConfig config;

    @SerializedName("hydra_cert")
    @Nullable
    private String hydraCert;

    @SerializedName("expire_time")
    private long expireTime;

    @NonNull
    public String getUsername() {
        return username;
    }

    @NonNull
    public String getPassword() {
        return password;
    }

    @NonNull
    public List<CredentialsServer> getServers() {
        return servers;
    }

    @Nullable
    public PartnerApiConfig getConfig() {
        return config;
    }

    @Nullable
    public String getHydraCert() {
        return hydraCert;
    }

    public long getExpireTime() {
        return expireTime;
    }

    @NonNull
    @Override
    public String toString() {
        // The password, config and hydraCert are left out of this text, so only the username, the
        // server list and the expiry appear in it.
        return "PartnerApiCredentials{username='" + username + "', servers=" + servers + ", expireTime=" + expireTime + '}';
    }
}
