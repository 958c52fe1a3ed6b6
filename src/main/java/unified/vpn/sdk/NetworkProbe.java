package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;

/**
 * One check of the network, e.g. whether an interface is up.
 */
public interface NetworkProbe {

    @NonNull
    Task<NetworkProbeResult> probe();
}
