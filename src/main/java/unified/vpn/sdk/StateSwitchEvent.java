package unified.vpn.sdk;

import android.util.Pair;

import androidx.annotation.NonNull;

/**
 * The VPN was switched between networks lists (CNL): first is the state the VPN was in, second the
 * client whose session it was.
 */
public class StateSwitchEvent {

    @NonNull
    private final Pair<VpnState, ClientInfo> state;

    public StateSwitchEvent(@NonNull Pair<VpnState, ClientInfo> state) {
        this.state = state;
    }

    @NonNull
    public Pair<VpnState, ClientInfo> getState() {
        return state;
    }
}
