/*
 * Immutable outcome of one probe test, mapped by Gson under the JSON keys given in the
 * annotations.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of one test of a connection probe run.
 */
public class ProbeTestResult {

    @SerializedName("name")
    @NonNull
    private final String name;
    @SerializedName("success")
    private final boolean success;
    @SerializedName("details")
    @NonNull
    private final String details;
    /**
     * The Java name differs from the JSON key "duration". Renaming this field keeps the serialized
     * form, but editing the annotation changes it.
     */
    @SerializedName("duration")
    private final long durationMs;

    public ProbeTestResult(@NonNull String name, boolean success, @NonNull String details, long durationMs) {
        this.name = name;
        this.success = success;
        this.details = details;
        this.durationMs = durationMs;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public boolean isSuccess() {
        return success;
    }

    @NonNull
    public String getDetails() {
        return details;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
