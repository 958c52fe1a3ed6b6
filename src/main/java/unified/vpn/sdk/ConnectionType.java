package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The transport a location or credentials request is meant for; the backend answers per type.
 */
public enum ConnectionType {
    HYDRA_TCP("hydra");

    @NonNull
    private final String name;

    ConnectionType(@NonNull String name) {
        this.name = name;
    }

    /**
     * The value sent as the request's "type".
     */
    @NonNull
    public String getName() {
        return name;
    }
}
