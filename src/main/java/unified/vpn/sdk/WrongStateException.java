package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The operation is not allowed in the current VPN state.
 */
public class WrongStateException extends VpnException {

    public WrongStateException(@NonNull String message) {
        super(message);
    }
}
