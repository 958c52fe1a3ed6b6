package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide bus of SDK events. post delivers the event on the caller's thread to every
 * listener registered at that moment, in registration order.
 */
public class EventBus {

    @NonNull
    private static final Logger LOGGER = Logger.create("EventBus");

    @NonNull
    private final List<BusListener> listeners = new CopyOnWriteArrayList<>();

    @NonNull
    public BusSubscription register(@NonNull BusListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    /**
     * A failing listener is logged and does not keep the event from the others.
     */
    public void post(@NonNull Object event) {
        for (BusListener listener : listeners) {
            try {
                listener.onReceiveEvent(event);
            } catch (Throwable t) {
                LOGGER.error(t);
            }
        }
    }

    public interface BusSubscription {
        void cancel();
    }
}
