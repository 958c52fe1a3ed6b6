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
        // executor task; an exception from one listener is logged and the rest still get the event.
        eventBus.post(new VpnErrorEvent(e));
        Task.call(() -> {
            for (VpnStateListener vpnStateListener : vpnStateListeners) {
                try {
                    vpnStateListener.vpnError(e);
                } catch (Throwable t) {
                    logger.error(t);
                }
            }
            return null;
        }, executor);
    }

    @Override
    public void vpnStateChanged(@NonNull VpnState state) {
        // Failures in logging, posting or scheduling are logged, not thrown to the caller.
        // Listener failures happen later on the executor and are logged per listener there.
        try {
            logger.debug("Vpn state changed to %s", state);
            eventBus.post(new VpnStateEvent(state));
            Task.call(() -> {
                for (VpnStateListener vpnStateListener : vpnStateListeners) {
                    try {
                        vpnStateListener.vpnStateChanged(state);
                    } catch (Throwable t) {
                        logger.error(t);
                    }
                }
                return null;
            }, executor);
        } catch (Throwable t) {
            logger.error(t);
        }
    }
}
