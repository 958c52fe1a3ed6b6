/*
 * Builds the tracking Bundle for connection events. It starts from a copy of the session's
 * tracking data and, when an error is set, adds "error", "error_code" and "error_details". The
 * setters return this so calls can be chained.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the connection start/end events: the session's tracking data (reason, caid, server...)
 * and the error, if the connection failed.
 */
public abstract class EventConnection extends EventBase {

    @NonNull
    private Bundle trackingData = new Bundle();
    @Nullable
    private EventError error;

    public EventConnection(@NonNull String eventName) {
        super(eventName);
    }

    @NonNull
    public EventConnection setTrackingData(@NonNull Bundle trackingData) {
        // A shallow copy, so later changes to the caller's Bundle do not alter this event.
        this.trackingData = new Bundle(trackingData);
        return this;
    }

    @NonNull
    public EventConnection setError(@Nullable EventError error) {
        this.error = error;
        return this;
    }

    @Nullable
    public EventError getError() {
        return error;
    }

    @NonNull
    @Override
    public Bundle getTrackingBundle() {
        // A fresh Bundle on every call, so callers may edit the result freely. Error keys
        // overwrite any same-named keys already in the tracking data.
        Bundle bundle = new Bundle(trackingData);
        if (error != null) {
            putString(bundle, "error", error.getError());
            // error_code is always written once an error is set, while the two string keys are
            // skipped when their value is null.
            bundle.putInt("error_code", error.getCode());
            putString(bundle, "error_details", error.getDetails());
        }
        return bundle;
    }

    /**
     * A null value is not written.
     */
    protected void putString(@NonNull Bundle bundle, @NonNull String key, @Nullable String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }
}
