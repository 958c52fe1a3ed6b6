/*
 * Tracking event for a connection start that adds its duration to the bundle EventConnection
 * builds; the duration is always sent, as 0 until setDuration is called.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class EventConnectionStart extends EventConnection {

    private long durationMs = 0L;

    public EventConnectionStart() {
        this("connection_start");
    }

    /**
     * Lets subclasses send the same fields under their own event type.
     */
    public EventConnectionStart(@NonNull String eventName) {
        super(eventName);
    }

    public long getDuration() {
        return durationMs;
    }

    @Override
    @NonNull
    public Bundle getTrackingBundle() {
        Bundle bundle = super.getTrackingBundle();
        bundle.putLong("duration", durationMs);
        return bundle;
    }

    @NonNull
    public EventConnectionStart setDuration(long durationMs) {
        this.durationMs = durationMs;
        return this;
    }
}
