/*
 * Counts reconnection attempts per transport key and resets every count whenever the VPN connects
 * or disconnects. For example, two trackAttemptForTransport calls for one key give 2, and
 * onVpnConnected brings that key back to 0.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class TransportReconnectionCounter {

    @NonNull
    private final Map<String, Integer> attemptCount = new HashMap<>();

    public TransportReconnectionCounter() {

    }

    public int getAttemptsForTransport(@NonNull String key) {
        Integer count = attemptCount.get(key);
        if (count == null) {
            return 0;
        }
        return count;
    }

    public void onVpnConnected() {
        attemptCount.clear();
    }

    public void onVpnDisconnected() {
        attemptCount.clear();
    }

    public void trackAttemptForTransport(@NonNull String key) {
        attemptCount.put(key, getAttemptsForTransport(key) + 1);
    }
}
