/*
 * Gson-mapped wrapper for the JSON "data" array of TrackerConfigData entries.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackerConfig {

    @SerializedName("data")
    @NonNull
    private final List<TrackerConfigData> dataList;

    public TrackerConfig(@NonNull List<TrackerConfigData> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    public List<TrackerConfigData> getDataList() {
        return dataList;
    }
}
