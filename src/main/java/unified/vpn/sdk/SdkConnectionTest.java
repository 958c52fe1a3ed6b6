/*
 * Runs the checks one after another and collects their results in one shared list, in this order:
 * a "vpn" entry from the connection status, the HTTPS probe, then one entry per network probe.
 * Each step starts only after the previous task finishes, faulted or not. A step whose task failed
 * contributes no entry, and the chain goes on to the next step.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * One probe run: the VPN session, the HTTPS probe, then the network probes.
 */
public class SdkConnectionTest {

    @NonNull
    private final SdkConnectionProbe connectionProbe;
    @NonNull
    private final NetworkAvailabilityProbe networkProbe;
    @NonNull
    private final ConnectionStatusProvider statusProvider;

    public SdkConnectionTest(@NonNull SdkConnectionProbe connectionProbe,
                             @NonNull NetworkAvailabilityProbe networkProbe,
                             @NonNull ConnectionStatusProvider statusProvider) {
        this.connectionProbe = connectionProbe;
        this.networkProbe = networkProbe;
        this.statusProvider = statusProvider;
    }

    @NonNull
    public Task<List<ProbeTestResult>> test() {
        List<ProbeTestResult> results = new ArrayList<>();
        // continueWithTask also runs after a fault; getResult is then null, so the "vpn" entry is
        // skipped but the probes still run.
        return statusProvider.getConnectionStatus()
                .continueWithTask(task -> {
                    ConnectionStatus status = task.getResult();
                    if (status != null) {
                        // The VPN counts as up when the session id is non-empty. The protocol
                        // serves as the message, and the duration is 0 because nothing is timed
                        // here.
                        results.add(new ProbeTestResult("vpn", !status.getSessionId().isEmpty(),
                                status.getProtocol(), 0));
                    }
                    return connectionProbe.probe();
                })
                .continueWithTask(task -> {
                    if (task.getResult() != null) {
                        results.add(task.getResult());
                    }
                    return networkProbe.probe();
                })
                .continueWith(task -> {
                    List<NetworkProbeResult> networkResults = task.getResult();
                    if (networkResults != null) {
                        for (NetworkProbeResult result : networkResults) {
                            // The message joins the probe's result and details with a space, for
                            // example result "ok" and details "dns" give "ok dns". Durations are
                            // 0.
                            results.add(new ProbeTestResult(result.getName(), result.isSuccess(),
                                    result.getResult() + " " + result.getDetails(), 0));
                        }
                    }
                    return results;
                });
    }
}
