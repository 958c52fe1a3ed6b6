/*
 * Adapts a PingTestService to the NetworkProbe interface. startPing and stopPing pass straight
 * through to the service, and probe() turns the service's test outcome into a NetworkProbeResult
 * named "ping".
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;

/**
 * The ping a transport runs to its server while connected, reported as a network probe.
 */
public class PingProbe implements NetworkProbe {

    @NonNull
    private final PingTestService pingTestService;

    public PingProbe(@NonNull PingTestService pingTestService) {
        this.pingTestService = pingTestService;
    }

    public void startPing(@NonNull String domain) {
        pingTestService.startPing(domain);
    }

    public void stopPing() {
        pingTestService.stopPing();
    }

    @NonNull
    @Override
    public Task<NetworkProbeResult> probe() {
        // A null result becomes a failed probe reading "no ping". Otherwise the details read, for
        // example, "3/4 25ms", and the probe passes when at least one packet came back.
        return pingTestService.test().continueWith(task -> {
            PingResult result = task.getResult();
            if (result == null) {
                return new NetworkProbeResult("ping", "no ping", "", false);
            }
            return new NetworkProbeResult("ping", result.getIp(),
                    result.getReceived() + "/" + result.getSent() + " " + result.getAverageMs() + "ms",
                    result.getReceived() > 0);
        });
    }
}
