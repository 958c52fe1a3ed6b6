/*
 * Gson-mapped location record whose fields default to an empty name and description, status "OK"
 * and a fresh labels object. Entries missing from the JSON therefore keep these values.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("name")
    @NonNull
    private String name = "";

    @SerializedName("description")
    @NonNull
    private String description = "";

    @SerializedName("status")
    @NonNull
    private String status = "OK";

    @SerializedName("labels")
    private LocationLabel labels = new LocationLabel();

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public LocationLabel getLabels() {
        return labels;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    /**
     * OPTIMAL is a location holding every default, including an empty name and status "OK".
     */
    public static final @NonNull Location OPTIMAL = new Location();
}
