package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One network rule: networks of the given type ("wifi", "mobile", "lan"), limited to the listed
 * Wi-Fi names when there are any, on which the VPN is paused.
 */
public class CnlConfig {

    @SerializedName("type")
    @NonNull
    private final String type;

    @SerializedName("ssid")
    @NonNull
    private final List<String> ssids;

    public CnlConfig(@NonNull String type, @NonNull List<String> ssids) {
        this.type = type;
        this.ssids = new ArrayList<>(ssids);
    }

    /**
     * True when status is a network this rule names. Wi-Fi names are compared without the quotes
     * Android puts around them.
     */
    public boolean matches(@NonNull NetworkStatus status) {
        if (!type.equalsIgnoreCase(status.getGenericNetworkType().name())) {
            return false;
        }
        if (ssids.isEmpty()) {
            return true;
        }
        if (!(status instanceof SdkNetworkStatus)) {
            return false;
        }
        String ssid = ((SdkNetworkStatus) status).getSsid().replace("\"", "");
        return ssids.contains(ssid);
    }
}
