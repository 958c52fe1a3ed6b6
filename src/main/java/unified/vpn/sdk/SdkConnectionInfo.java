package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The session a probe ran in: the country asked for, the transport, the country of the server
 * given, the carrier, and extra user data (e.g. "user").
 */
public class SdkConnectionInfo {

    @Nullable
    private final String country;
    @Nullable
    private final String transport;
    @NonNull
    private final String targetCountry;
    @NonNull
    private final String carrierId;
    @NonNull
    private final Map<String, String> userData;

    public SdkConnectionInfo(@Nullable String country, @Nullable String transport, @NonNull String targetCountry,
                             @NonNull String carrierId, @NonNull Map<String, String> userData) {
        this.country = country;
        this.transport = transport;
        this.targetCountry = targetCountry;
        this.carrierId = carrierId;
        this.userData = userData;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getTransport() {
        return transport;
    }

    @NonNull
    public String getTargetCountry() {
        return targetCountry;
    }

    @NonNull
    public String getCarrierId() {
        return carrierId;
    }

    @NonNull
    public Map<String, String> getUserData() {
        return userData;
    }
}
