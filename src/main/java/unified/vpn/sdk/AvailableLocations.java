package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Locations the backend offers for one connection type; a location the account may not use has
 * status "FORBIDDEN".
 */
public class AvailableLocations {

    @SerializedName("locations")
    @NonNull
    private List<Location> locations = new ArrayList<>();

    @NonNull
    public List<Location> getLocations() {
        return locations;
    }
}
