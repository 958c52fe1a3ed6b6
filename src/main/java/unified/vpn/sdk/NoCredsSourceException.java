package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The credentials provider gave no answer (returnNull) or an answer without credentials or error
 * (returnEmpty).
 */
public class NoCredsSourceException extends VpnException {

    public NoCredsSourceException(@NonNull String message) {
        super(message);
    }

    @NonNull
    public static NoCredsSourceException returnNull() {
        return new NoCredsSourceException("Credentials source returned null");
    }

    @NonNull
    public static NoCredsSourceException returnEmpty() {
        return new NoCredsSourceException("Credentials source returned no credentials");
    }
}
