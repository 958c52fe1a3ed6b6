/*
 * Extends the start event with a details string and an optional network availability figure, sent
 * as connection_start_detailed. Setters return this for chaining, and getTrackingBundle takes the
 * parent's bundle first, then adds its own keys.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class EventConnectionStartDetailed extends EventConnectionStart {

    private static final float UNDEFINED = -1.0f;

    private @NonNull String details = "";
    private float networkAvailability = UNDEFINED;
    /**
     * This class keeps its own duration field, separate from the parent's. The overridden setter
     * writes both this one and the parent's.
     */
    private long durationMs = 0L;

    public EventConnectionStartDetailed() {
        super("connection_start_detailed");
    }

    @Override
    @NonNull
    public Bundle getTrackingBundle() {
        Bundle bundle = super.getTrackingBundle();

        // Left out while still at the -1 sentinel, so passing exactly -1.0 also omits it.
        if (networkAvailability != UNDEFINED) {
            bundle.putFloat("network_availability", networkAvailability);
        }

        // Details are always sent, as the empty string if setDetails was never called.
        putString(bundle, "details", details);
        // Writes the key the parent already put; both hold the value from setDuration, which sets
        // both fields.
        bundle.putLong("duration", durationMs);
        return bundle;
    }

    @Override
    public @NonNull EventConnectionStartDetailed setDuration(long durationMs) {
        super.setDuration(durationMs);
        this.durationMs = durationMs;
        return this;
    }

    @NonNull
    public EventConnectionStartDetailed setDetails(@NonNull String details) {
        this.details = details;
        return this;
    }

    @NonNull
    public EventConnectionStartDetailed setNetworkAvailability(float networkAvailability) {
        this.networkAvailability = networkAvailability;
        return this;
    }
}
