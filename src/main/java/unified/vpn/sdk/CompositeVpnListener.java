package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Sends each VPN event to the event bus and then to every listener in list order.
 */
public class CompositeVpnListener implements VpnStateListener {
    @NonNull
    private final List<VpnStateListener> vpnStateListeners;
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final Logger logger;
    @NonNull
    private final Executor executor;

    public CompositeVpnListener(
            @NonNull List<VpnStateListener> vpnStateListeners,
            @NonNull EventBus eventBus,
            @NonNull Logger logger,
            @NonNull Executor executor) {
        this.vpnStateListeners = vpnStateListeners;
        this.eventBus = eventBus;
        this.logger = logger;
        this.executor = executor;
    }

    @Override
    public void vpnError(@NonNull VpnException e) {
        // The bus post runs on the caller's thread before any listener. Listeners run later in one
        // executor task, so an exception from one listener ends the loop for that event.
        eventBus.post(new VpnErrorEvent(e));
        Task.call(() -> {
            for (VpnStateListener vpnStateListener : vpnStateListeners) {
                vpnStateListener.vpnError(e);
            }
            return null;
        }, executor);
    }

    @Override
    public void vpnStateChanged(@NonNull VpnState state) {
        // Failures in logging, posting or scheduling are logged, not thrown to the caller.
        // Listener failures happen later on the executor and are not caught here.
        try {
            logger.debug("Vpn state changed to %s", state);
            eventBus.post(new VpnStateEvent(state));
            Task.call(() -> {
                for (VpnStateListener vpnStateListener : vpnStateListeners) {
                    vpnStateListener.vpnStateChanged(state);
                }
                return null;
            }, executor);
        } catch (Throwable t) {
            logger.error(t);
        }
    }
}
