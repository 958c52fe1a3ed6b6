/*
 * Immutable wrapper around the coarse network kind; toString prints only the enum constant, e.g.
 * WIFI, so log text shows just the kind.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The kind of network the device is on.
 */
public class NetworkStatus {

    @NonNull
    private final GenericNetworkType genericNetworkType;

    public NetworkStatus(@NonNull GenericNetworkType genericNetworkType) {
        this.genericNetworkType = genericNetworkType;
    }

    @NonNull
    public GenericNetworkType getGenericNetworkType() {
        return genericNetworkType;
    }

    @Override
    public String toString() {
        return genericNetworkType.name();
    }

    public enum GenericNetworkType {
        NONE, WIFI, MOBILE, LAN, OTHER
    }
}
