/*
 * Starts every configured NetworkProbe at once, waits for all of them with Task.whenAll, and turns
 * their outcomes into one list in the same order as the probes, so the list length always equals
 * the number of probes.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs all its probes at once and collects their results in order; a failed probe is reported as
 * an unsuccessful result carrying the error.
 */
public class NetworkFullProbe implements NetworkAvailabilityProbe {

    @NonNull
    private final List<NetworkProbe> probes;

    public NetworkFullProbe(@NonNull List<NetworkProbe> probes) {
        this.probes = probes;
    }

    @NonNull
    @Override
    public Task<List<NetworkProbeResult>> probe() {
        List<Task<NetworkProbeResult>> tasks = new ArrayList<>();
        for (NetworkProbe probe : probes) {
            tasks.add(probe.probe());
        }
        // continueWith runs even when some tasks failed, so each task is read on its own; index i
        // matches probes.get(i) because tasks was filled in the same loop order.
        return Task.whenAll(tasks).continueWith(task -> {
            List<NetworkProbeResult> results = new ArrayList<>();
            for (int i = 0; i < tasks.size(); i++) {
                Task<NetworkProbeResult> probeTask = tasks.get(i);
                // A faulted or cancelled task has a null result; a cancelled one also has a null
                // error, so its details read "null".
                if (probeTask.getResult() != null) {
                    results.add(probeTask.getResult());
                } else {
                    Exception error = probeTask.getError();
                    results.add(new NetworkProbeResult(probes.get(i).getClass().getSimpleName(), "error",
                            String.valueOf(error), false));
                }
            }
            return results;
        });
    }
}
