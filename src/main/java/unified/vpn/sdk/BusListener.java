package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Receives every event posted on the EventBus it is registered with.
 */
public interface BusListener {

    void onReceiveEvent(@NonNull Object event);
}
