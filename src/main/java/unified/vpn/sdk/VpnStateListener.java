package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Receives VPN state changes and the errors that end a connection.
 */
public interface VpnStateListener {

    void vpnStateChanged(@NonNull VpnState state);

    void vpnError(@NonNull VpnException e);
}
