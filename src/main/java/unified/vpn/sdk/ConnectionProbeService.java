/*
 * Starts probe runs when a state event says CONNECTED and cancels them on any other state, keeping
 * at most one schedule at a time in runs. The handler is synchronized, so two events cannot both
 * see runs as null and start two schedules. On IDLE it also asks the IP fetcher to prefetch the
 * public address, and it only logs a failure.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledFuture;

/**
 * Probes the connection while the VPN is connected (main process). When the VPN is idle it
 * refreshes the device's own public address, which the probe events report.
 */
public class ConnectionProbeService implements BusListener {

    @NonNull
    static final Logger LOGGER = Logger.create("ConnectionProbeService");

    @NonNull
    private final ConnectionProbeFactory probeFactory;
    @NonNull
    private final IpInfoFetcher ipInfoFetcher;
    @Nullable
    private ScheduledFuture<?> runs;

    public ConnectionProbeService(@NonNull ConnectionProbeFactory probeFactory,
                                  @NonNull EventBus eventBus,
                                  @NonNull ConnectionStatusProvider statusProvider,
                                  @NonNull IpInfoFetcher ipInfoFetcher) {
        this.probeFactory = probeFactory;
        this.ipInfoFetcher = ipInfoFetcher;
        eventBus.register(this);
    }

    @Override
    public synchronized void onReceiveEvent(@NonNull Object event) {
        if (!(event instanceof VpnStateEvent)) {
            return;
        }
        VpnState state = ((VpnStateEvent) event).getState();
        if (state == VpnState.CONNECTED) {
            // A repeated CONNECTED event keeps the running schedule instead of adding another.
            if (runs == null) {
                LOGGER.debug("Start probing");
                runs = probeFactory.start();
            }
        } else {
            if (runs != null) {
                LOGGER.debug("Stop probing in %s", state);
                // cancel(false) lets a run already in progress finish while no later run starts;
                // clearing runs lets the next CONNECTED start afresh.
                runs.cancel(false);
                runs = null;
            }
            if (state == VpnState.IDLE) {
                // The prefetch runs only in IDLE, when the device's own address is not hidden
                // behind the VPN.
                ipInfoFetcher.prefetch().continueWith(task -> {
                    if (task.isFaulted()) {
                        LOGGER.debug("Ip info unavailable: %s", task.getError());
                    }
                    return null;
                });
            }
        }
    }
}
