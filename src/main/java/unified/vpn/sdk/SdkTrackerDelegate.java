package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Receives every SDK event and error that is tracked, with its parameters.
 */
public interface SdkTrackerDelegate {
    /**
     * To use SDK tracking for SDK events and errors
     *
     * @param eventName   name of the event
     * @param eventParams parameters for event
     */
    void track(@NonNull String eventName, @NonNull Bundle eventParams);
}
