package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Loading credentials failed with an error that is not a VpnException.
 */
public class CredentialsLoadException extends TrackableException {

    public CredentialsLoadException(@NonNull Throwable cause) {
        super(cause);
    }
}
