package unified.vpn.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Traffic allowance of the account for the current period, in bytes; limit and remaining are 0
 * when it is unlimited.
 */
public class RemainingTraffic {

    @SerializedName("is_unlimited")
    private boolean unlimited;

    @SerializedName("traffic_start")
    private long trafficStart;

    @SerializedName("traffic_limit")
    private long trafficLimit;

    @SerializedName("traffic_used")
    private long trafficUsed;

    @SerializedName("traffic_remaining")
    private long trafficRemaining;

    public boolean isUnlimited() {
        return unlimited;
    }

    public long getTrafficStart() {
        return trafficStart;
    }

    public long getTrafficLimit() {
        return trafficLimit;
    }

    public long getTrafficUsed() {
        return trafficUsed;
    }

    public long getTrafficRemaining() {
        return trafficRemaining;
    }
}
