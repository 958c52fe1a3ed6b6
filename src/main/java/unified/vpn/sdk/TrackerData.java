/*
 * Pairs one tracker transport with the info collectors built for the same config entry by
 * TrackerConfigReader.inflate.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.List;

public class TrackerData {

    @NonNull
    private final List<BaseInfoCollector> collectors;
    @NonNull
    private final ITrackerTransport transport;

    /**
     * The list is kept exactly as passed, so later changes by the caller show through
     * getCollectors.
     */
    public TrackerData(@NonNull ITrackerTransport transport, @NonNull List<BaseInfoCollector> collectors) {
        this.transport = transport;
        this.collectors = collectors;
    }

    @NonNull
    public List<BaseInfoCollector> getCollectors() {
        return collectors;
    }

    @NonNull
    public ITrackerTransport getTransport() {
        return transport;
    }
}
