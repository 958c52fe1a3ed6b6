package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Receives the messages the VPN server sends to the client over the session.
 */
public interface ServerMessageListener {

    void onServerMessage(@NonNull String data);
}
