/*
 * Immutable outcome of one probe, serialized by Gson. NetworkFullProbe builds one with result
 * "error" and success false when a probe's task yields no result.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of one NetworkProbe: what was probed, the short result, details, and success.
 */
public class NetworkProbeResult {

    @SerializedName("name")
    @NonNull
    private final String name;
    @SerializedName("result")
    @NonNull
    private final String result;
    @SerializedName("details")
    @NonNull
    private final String details;
    @SerializedName("success")
    private final boolean success;

    public NetworkProbeResult(@NonNull String name, @NonNull String result, @NonNull String details, boolean success) {
        this.name = name;
        this.result = result;
        this.details = details;
        this.success = success;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getResult() {
        return result;
    }

    @NonNull
    public String getDetails() {
        return details;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Prints all four fields, e.g. for a failed probe: name='SomeProbe', result='error',
     * details=the error text, success=false.
     */
    @Override
    public String toString() {
        return "NetworkProbeResult{name='" + name + "', result='" + result + "', details='" + details + "', success=" + success + '}';
    }
}
