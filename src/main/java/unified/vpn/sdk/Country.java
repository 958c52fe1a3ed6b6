/*
 * Gson-mapped entry pairing a country string with a server count, readable through getters and
 * toString.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("country")
    @NonNull
    private String country;

    /**
     * Gson fills this from "servers". An object made with the constructor keeps the default of 0.
     */
    @SerializedName("servers")
    private int servers;

    public Country(@NonNull String country) {
        this.country = country;
    }

    @NonNull
    public String getCountry() {
        return country;
    }

    public int getServers() {
        return servers;
    }

    @NonNull
    @Override
    public String toString() {
        return "Country{" +
                "country='" + country + '\'' +
                ", servers=" + servers +
                '}';
    }
}
