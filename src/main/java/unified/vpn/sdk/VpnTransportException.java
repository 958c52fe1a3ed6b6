package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * A transport stopped with an error code. Codes below zero are the transport's own errors; zero
 * and above are general ones.
 */
public class VpnTransportException extends VpnException {

    private final int code;

    public VpnTransportException(int code, @NonNull String message) {
        super(message);
        this.code = code;
    }

    public static boolean isTransportError(int code) {
        return code < 0;
    }

    public int getCode() {
        return code;
    }
}
