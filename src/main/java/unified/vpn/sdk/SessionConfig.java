/*
 * Holds everything one VPN session is started with and travels between processes as a Parcelable.
 * Instances come from Builder, or from a Parcel through CREATOR. After building, only the reason
 * can be changed, through updateReason. writeToParcel and the Parcel constructor must use the same
 * field order, because a Parcel has no field names. getVirtualLocation merges location, country
 * and virtualLocation into the one target handed on.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What one VPN session is started with: the reason (a TrackingConstants.GprReason), transport and
 * fallbacks, where to (a location such as "us-nyc", or a country, or "" for the backend's choice,
 * or a private group), the app policy, fireshield and rules, and free extras.
 */
public class SessionConfig implements Parcelable {

    /**
     * Used by Parcel readers to rebuild a config with the Parcel constructor, and to make arrays
     * of configs.
     */
    @NonNull
    public static final Creator<SessionConfig> CREATOR = new Creator<SessionConfig>() {
        @Override
        public SessionConfig createFromParcel(@NonNull Parcel in) {
            return new SessionConfig(in);
        }

        @Override
        public SessionConfig[] newArray(int size) {
            return new SessionConfig[size];
        }
    };

    /**
     * Not final because updateReason replaces it after construction.
     */
    @SerializedName("reason")
    @NonNull
    private String reason;
    @SerializedName("transport")
    @NonNull
    private final String transport;
    @SerializedName("transport_fallback")
    @NonNull
    private final List<String> transportFallback;
    @SerializedName("keep_vpn")
    private final boolean keepVpnOnReconnect;
    @SerializedName("policy")
    @NonNull
    private final AppPolicy policy;
    @SerializedName("location")
    @NonNull
    private final String location;
    @SerializedName("country")
    @NonNull
    private final String country;
    @SerializedName("private_group")
    @NonNull
    private final String privateGroup;
    @SerializedName("virtual_location")
    @NonNull
    private final String virtualLocation;
    @SerializedName("fireshield")
    @Nullable
    private final FireshieldConfig config;
    @SerializedName("dns_rules")
    @NonNull
    private final List<TrafficRule> dnsRules;
    @SerializedName("proxy_rules")
    @NonNull
    private final List<TrafficRule> proxyRules;
    @SerializedName("extras")
    @NonNull
    private final Map<String, String> extras;

    /**
     * Lists and the extras map are copied. Builder changes after build, such as addExtra on the
     * same builder, do not reach configs already built. For example, build, then addExtra("a",
     * "b"): the first config's extras stay empty.
     */
    private SessionConfig(@NonNull Builder builder) {
        reason = builder.reason;
        transport = builder.transport;
        transportFallback = new ArrayList<>(builder.transportFallback);
        keepVpnOnReconnect = builder.keepVpnOnReconnect;
        policy = builder.policy;
        location = builder.location;
        country = builder.country;
        privateGroup = builder.privateGroup;
        virtualLocation = builder.virtualLocation;
        config = builder.config;
        dnsRules = new ArrayList<>(builder.dnsRules);
        proxyRules = new ArrayList<>(builder.proxyRules);
        extras = new HashMap<>(builder.extras);
    }

    /**
     * It reads fields in exactly the order writeToParcel writes them. Moving one read or write
     * shifts every later field onto the wrong value.
     */
    protected SessionConfig(@NonNull Parcel in) {
        reason = in.readString();
        transport = in.readString();
        transportFallback = in.createStringArrayList();
        keepVpnOnReconnect = in.readInt() != 0;
        // The class loader of AppPolicy lets the receiving side find the class when it unparcels.
        policy = in.readParcelable(AppPolicy.class.getClassLoader());
        location = in.readString();
        country = in.readString();
        privateGroup = in.readString();
        virtualLocation = in.readString();
        // The config may have been written as null, and readParcelable then gives null, which
        // matches the @Nullable field.
        config = in.readParcelable(FireshieldConfig.class.getClassLoader());
        dnsRules = in.createTypedArrayList(TrafficRule.CREATOR);
        proxyRules = in.createTypedArrayList(TrafficRule.CREATOR);
        // Extras arrive as a count followed by that many key and value pairs, matching the loop at
        // the end of writeToParcel.
        extras = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            extras.put(in.readString(), in.readString());
        }
    }

    /**
     * Every Builder default applies: reason "m_other", policy AppPolicy.forAll(), empty strings
     * and lists, and no fireshield config. getVirtualLocation therefore returns "".
     */
    @NonNull
    public static SessionConfig empty() {
        return new Builder().build();
    }

    /**
     * Only the reason of a config changes after it is built: a restart tells why it happened.
     */
    public void updateReason(@NonNull String reason) {
        this.reason = reason;
    }

    @NonNull
    public String getReason() {
        return reason;
    }

    @NonNull
    public String getTransport() {
        return transport;
    }

    @NonNull
    public List<String> getTransportFallback() {
        return transportFallback;
    }

    public boolean isKeepVpnOnReconnect() {
        return keepVpnOnReconnect;
    }

    @NonNull
    public AppPolicy getPolicy() {
        return policy;
    }

    @NonNull
    public String getLocation() {
        return location;
    }

    @NonNull
    public String getCountry() {
        return country;
    }

    @NonNull
    public String getPrivateGroup() {
        return privateGroup;
    }

    /**
     * Where the session goes: the location if one is set, else the country, else the virtual
     * location ("" lets the backend choose).
     */
    @NonNull
    public String getVirtualLocation() {
        // Location wins, then country, then virtualLocation. For example, location "us-nyc" with
        // country "us" gives "us-nyc"; location "" with country "us" gives "us"; both empty give
        // virtualLocation.
        if (!location.isEmpty()) {
            return location;
        }
        if (!country.isEmpty()) {
            return country;
        }
        return virtualLocation;
    }

    @Nullable
    public FireshieldConfig getConfig() {
        return config;
    }

    @NonNull
    public List<TrafficRule> getDnsRules() {
        // Returns the config's own list rather than a copy, so a caller's changes show in this
        // config and in what it writes to a Parcel.
        return dnsRules;
    }

    @NonNull
    public List<TrafficRule> getProxyRules() {
        return proxyRules;
    }

    @NonNull
    public Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(reason);
        dest.writeString(transport);
        dest.writeStringList(transportFallback);
        // The boolean is written as 1 or 0 and read back as "not 0".
        dest.writeInt(keepVpnOnReconnect ? 1 : 0);
        dest.writeParcelable(policy, flags);
        dest.writeString(location);
        dest.writeString(country);
        dest.writeString(privateGroup);
        dest.writeString(virtualLocation);
        // A null fireshield config is allowed here; Parcel writes a null marker for it.
        dest.writeParcelable(config, flags);
        dest.writeTypedList(dnsRules);
        dest.writeTypedList(proxyRules);
        // The size comes first so the reader knows how many key and value pairs follow.
        dest.writeInt(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Defaults cover every field, so build() works with no setter calls. The rule lists and extras
     * are created once per builder and only grow: addExtra adds to them, and no setter replaces
     * them.
     */
    public static class Builder {
        @NonNull
        private String reason = "m_other";
        @NonNull
        private String transport = "";
        @NonNull
        private List<String> transportFallback = new ArrayList<>();
        private boolean keepVpnOnReconnect;
        @NonNull
        private AppPolicy policy = AppPolicy.forAll();
        @NonNull
        private String location = "";
        @NonNull
        private String country = "";
        @NonNull
        private String privateGroup = "";
        @NonNull
        private String virtualLocation = "";
        @Nullable
        private FireshieldConfig config;
        @NonNull
        private final List<TrafficRule> dnsRules = new ArrayList<>();
        @NonNull
        private final List<TrafficRule> proxyRules = new ArrayList<>();
        @NonNull
        private final Map<String, String> extras = new HashMap<>();

        @NonNull
        public Builder withReason(@NonNull String reason) {
            this.reason = reason;
            return this;
        }

        @NonNull
        public Builder withTransport(@NonNull String transport) {
            this.transport = transport;
            return this;
        }

        /**
         * Stores the caller's list itself, so changes to it before build are seen; build then
         * copies it.
         */
        @NonNull
        public Builder withTransportFallback(@NonNull List<String> transportFallback) {
            this.transportFallback = transportFallback;
            return this;
        }

        @NonNull
        public Builder keepVpnOnReconnect(boolean keepVpnOnReconnect) {
            this.keepVpnOnReconnect = keepVpnOnReconnect;
            return this;
        }

        @NonNull
        public Builder withPolicy(@NonNull AppPolicy policy) {
            this.policy = policy;
            return this;
        }

        @NonNull
        public Builder withLocation(@NonNull String location) {
            this.location = location;
            return this;
        }

        @NonNull
        public Builder withCountry(@NonNull String country) {
            this.country = country;
            return this;
        }

        @NonNull
        public Builder withPrivateGroup(@NonNull String privateGroup) {
            this.privateGroup = privateGroup;
            return this;
        }

        @NonNull
        public Builder withVirtualLocation(@NonNull String virtualLocation) {
            this.virtualLocation = virtualLocation;
            return this;
        }

        @NonNull
        public Builder withFireshieldConfig(@NonNull FireshieldConfig config) {
            this.config = config;
            return this;
        }

        /**
         * A repeated key replaces the earlier value, as in HashMap.put.
         */
        @NonNull
        public Builder addExtra(@NonNull String key, @NonNull String value) {
            extras.put(key, value);
            return this;
        }

        /**
         * Can be called again; each call gives a separate config with its own copies of the lists
         * and extras.
         */
        @NonNull
        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
