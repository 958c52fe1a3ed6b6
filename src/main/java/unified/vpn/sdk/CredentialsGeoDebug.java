/*
 * Gson-mapped holder for three debug geo values (country, region, state) read from "debug_geoip_*"
 * JSON keys and exposed only through getters.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class CredentialsGeoDebug {

    /**
     * The final fields are set by the constructor or by Gson during deserialization. The NonNull
     * annotations are not enforced when a JSON key is missing.
     */
    @SerializedName("debug_geoip_country")
    @NonNull
    private final String country;


    @SerializedName("debug_geoip_region")
    @NonNull
    private final String region;


    @SerializedName("debug_geoip_state")
    @NonNull
    private final String state;

    public CredentialsGeoDebug(@NonNull String country, @NonNull String region, @NonNull String state) {
        this.country = country;
        this.region = region;
        this.state = state;
    }

    @NonNull
    public String getCountry() {
        return country;
    }

    @NonNull
    public String getRegion() {
        return region;
    }

    @NonNull
    public String getState() {
        return state;
    }
}
