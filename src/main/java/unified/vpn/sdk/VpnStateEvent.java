package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The VPN moved to a new state.
 */
public class VpnStateEvent {

    @NonNull
    private final VpnState state;

    public VpnStateEvent(@NonNull VpnState state) {
        this.state = state;
    }

    @NonNull
    public VpnState getState() {
        return state;
    }
}
