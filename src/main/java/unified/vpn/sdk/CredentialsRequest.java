package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.TreeMap;

/**
 * What credentials are asked for: connection type, virtual location (a location name such as
 * "us-nyc", a country code, or "" for the backend's choice), private group and extra parameters.
 * Two requests with the same values share cached credentials.
 */
public class CredentialsRequest {

    @NonNull
    private final ConnectionType connectionType;
    @NonNull
    private final String virtualLocation;
    @NonNull
    private final String privateGroup;
    @NonNull
    private final Map<String, String> extras;

    public CredentialsRequest(@NonNull ConnectionType connectionType, @NonNull String virtualLocation,
                              @NonNull String privateGroup, @NonNull Map<String, String> extras) {
        this.connectionType = connectionType;
        this.virtualLocation = virtualLocation;
        this.privateGroup = privateGroup;
        this.extras = new TreeMap<>(extras);
    }

    @NonNull
    public ConnectionType getConnectionType() {
        return connectionType;
    }

    @NonNull
    public String getVirtualLocation() {
        return virtualLocation;
    }

    @NonNull
    public String getPrivateGroup() {
        return privateGroup;
    }

    @NonNull
    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Location names hold a "-" (as in "us-nyc"); anything else is a country.
     */
    public boolean isLocation() {
        return virtualLocation.contains("-");
    }

    /**
     * The key credentials are cached under.
     */
    @NonNull
    public String key() {
        return connectionType.getName() + "|" + virtualLocation + "|" + privateGroup + "|" + extras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CredentialsRequest && key().equals(((CredentialsRequest) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "CredentialsRequest{" + key() + '}';
    }
}
