/*
 * Estimates latency to a host as the milliseconds a reachability check takes. It uses 30000 both
 * as the check's timeout and as the result when the host is unreachable or the lookup fails.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.net.Inet4Address;

public class LatencyCalculator {
    @NonNull
    private static final Logger LOGGER =
            Logger.create("LatencyCalculator");

    public long calculate(@NonNull String hostname) {
        try {
            long startTime = System.currentTimeMillis();
            boolean up = Inet4Address.getByName(hostname).isReachable(30000);
            long endTime = System.currentTimeMillis();
            if (up) {
                // For example, a host that answers in 120 ms yields 120.
                return endTime - startTime;
            }
        } catch (Throwable t) {
            LOGGER.error(t);
        }

        return 30000;
    }
}
