package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The session and the carrier one VPN start is for, as they travel to the VPN process.
 */
public class SwitcherStartConfig {

    @NonNull
    private final SessionConfig sessionConfig;
    @NonNull
    private final ClientInfo clientInfo;

    public SwitcherStartConfig(@NonNull SessionConfig sessionConfig, @NonNull ClientInfo clientInfo) {
        this.sessionConfig = sessionConfig;
        this.clientInfo = clientInfo;
    }

    @NonNull
    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    @NonNull
    public ClientInfo getClientInfo() {
        return clientInfo;
    }
}
