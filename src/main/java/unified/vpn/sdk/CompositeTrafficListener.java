/*
 * Forwards each traffic update to every listener in a shared list. It does this by submitting one
 * task to the executor, so the caller does not wait on any listener. A listener that throws is
 * logged, and the loop goes on to the next one. A failure to submit the task is also logged rather
 * than thrown back to the caller.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Fans one traffic update from the VPN process out to the public listener list, on the executor.
 */
public class CompositeTrafficListener implements TrafficListener {
    @NonNull
    private final List<TrafficListener> trafficListeners;
    @NonNull
    private final Logger logger;
    @NonNull
    private final Executor executor;

    public CompositeTrafficListener(
            @NonNull List<TrafficListener> trafficListeners,
            @NonNull Logger logger,
            @NonNull Executor executor) {
        this.trafficListeners = trafficListeners;
        this.logger = logger;
        this.executor = executor;
    }

    @Override
    public void onTrafficUpdate(long bytesTx, long bytesRx) {
        try {
            Task.call(() -> {
                // The list is read when the task runs, not when the update arrives, so changes
                // made to it in between are seen.
                for (TrafficListener trafficListener : trafficListeners) {
                    try {
                        trafficListener.onTrafficUpdate(bytesTx, bytesRx);
                    } catch (Throwable e) {
                        logger.error(e);
                    }
                }
                return null;
            }, executor);
        } catch (Throwable t) {
            logger.error(t);
        }
    }
}
