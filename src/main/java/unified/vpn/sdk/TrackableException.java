package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Wraps another error; the tracker reports the cause instead of the wrapper.
 */
public class TrackableException extends VpnException {

    public TrackableException(@NonNull Throwable cause) {
        super(cause);
    }
}
