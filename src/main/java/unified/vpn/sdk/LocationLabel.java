package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Country and city of a location; both stay "" when the backend sends no labels.
 */
public class LocationLabel {

    @SerializedName("country")
    @NonNull
    private String country = "";

    @SerializedName("city")
    @NonNull
    private String city = "";

    @NonNull
    public String getCountry() {
        return country;
    }

    @NonNull
    public String getCity() {
        return city;
    }
}
