package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Fireshield's counters, read from the VPN service's engine: the connections it scanned in all and
 * in the current session.
 */
public class FireshieldStatus {

    @NonNull
    private final RemoteVpn remoteVpn;

    public FireshieldStatus() {
        this.remoteVpn = DepsLocator.instance().provide(RemoteVpnBolts.class).delegate;
    }

    public void getScannedConnectionsCount(@NonNull Callback<Integer> callback) {
        remoteVpn.getScannedConnectionsCount("", callback);
    }

    public int getSessionScannedConnectionsCount() {
        return remoteVpn.getSessionScannedConnectionsCount();
    }
}
