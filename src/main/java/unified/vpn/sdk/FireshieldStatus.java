package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Fireshield's scanned-connection counters, read from the engine the transport runs.
 */
public class FireshieldStatus {

    public void getScannedConnectionsCount(@NonNull Callback<Integer> callback) {
        final int count;
        try {
            count = HydraApi.getInstance().getScannedConnectionsCount();
        } catch (Throwable e) {
            callback.failure(VpnException.cast(e));
            return;
        }
        callback.success(count);
    }

    public int getSessionScannedConnectionsCount() {
        return HydraApi.getInstance().getSessionScannedConnectionsCount();
    }
}
