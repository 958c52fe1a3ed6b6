/*
 * Adds the Wi-Fi name and its security to NetworkStatus. A null SSID is stored as "", so getSsid
 * never returns null.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * NetworkStatus with the Wi-Fi name and whether that Wi-Fi is protected.
 */
public class SdkNetworkStatus extends NetworkStatus {

    @NonNull
    private final String ssid;
    @NonNull
    private final SECURITY security;

    public SdkNetworkStatus(@NonNull GenericNetworkType type, @Nullable String ssid, @NonNull SECURITY security) {
        super(type);
        this.ssid = ssid == null ? "" : ssid;
        this.security = security;
    }

    @NonNull
    public String getSsid() {
        return ssid;
    }

    @NonNull
    public SECURITY getSecurity() {
        return security;
    }

    public enum SECURITY {
        OPEN, SECURE, UNKNOWN
    }
}
