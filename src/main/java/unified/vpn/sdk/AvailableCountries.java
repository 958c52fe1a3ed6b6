package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries the backend offers for one connection type, and the private groups of the account.
 */
public class AvailableCountries {

    @SerializedName("countries")
    @NonNull
    private List<Country> countries = new ArrayList<>();

    @SerializedName("private_groups")
    @NonNull
    private List<PrivateGroup> privateGroups = new ArrayList<>();

    @NonNull
    public List<Country> getCountries() {
        return countries;
    }

    @NonNull
    public List<PrivateGroup> getPrivateGroups() {
        return privateGroups;
    }
}
