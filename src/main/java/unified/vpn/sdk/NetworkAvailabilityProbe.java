package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;

import java.util.List;

/**
 * Runs a set of network probes and reports every result.
 */
public interface NetworkAvailabilityProbe {

    @NonNull
    Task<List<NetworkProbeResult>> probe();
}
