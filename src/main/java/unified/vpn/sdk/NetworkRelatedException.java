package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The call failed on the network (no connection, timeout, unresolved host).
 */
public class NetworkRelatedException extends VpnException {

    public NetworkRelatedException(@NonNull String message) {
        super(message);
    }

    public NetworkRelatedException(@NonNull Throwable cause) {
        super(cause);
    }
}
