/*
 * Base class for tracking events. It stores a fixed event name and requires subclasses to build
 * the Bundle of event data.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class EventBase {
    @NonNull
    private String eventName;

    public EventBase(@NonNull String eventName) {
        this.eventName = eventName;
    }

    @NonNull
    public String getEventName() {
        return eventName;
    }

    abstract public @NonNull Bundle getTrackingBundle();
}
