package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The VPN stopped or failed to start with an error.
 */
public class VpnErrorEvent {

    @NonNull
    private final VpnException error;

    public VpnErrorEvent(@NonNull VpnException error) {
        this.error = error;
    }

    @NonNull
    public VpnException getError() {
        return error;
    }
}
