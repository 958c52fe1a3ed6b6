/*
 * Wraps another VpnRouter so a socket leaves the tunnel only when bypassing was allowed at
 * construction and the wrapped router also agrees. When bypassing is not allowed, both overloads
 * answer false without asking the wrapped router. Each call first logs the tag and the flag.
 */
package unified.vpn.sdk;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

/**
 * A VpnRouter that passes sockets on to the real router only when bypassing is allowed; otherwise
 * sockets stay inside the tunnel.
 */
public class ControlableVpnRouter implements VpnRouter {

    @NonNull
    private static final Logger LOGGER = Logger.create("ControlableVpnRouter");

    /**
     * Fixed for the object's life; false makes both bypassSocket overloads return false.
     */
    private final boolean allowBypass;
    @NonNull
    private final VpnRouter delegate;
    @NonNull
    private final String tag;

    public ControlableVpnRouter(boolean allowBypass, @NonNull VpnRouter delegate, @NonNull String tag) {
        this.allowBypass = allowBypass;
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public boolean bypassSocket(int socket) {
        LOGGER.debug("%s bypass socket %d allowed: %b", tag, socket, allowBypass);
        // The && short-circuits, so with allowBypass false the delegate is never called.
        return allowBypass && delegate.bypassSocket(socket);
    }

    @Override
    public boolean bypassSocket(@NonNull ParcelFileDescriptor socket) {
        LOGGER.debug("%s bypass socket allowed: %b", tag, allowBypass);
        return allowBypass && delegate.bypassSocket(socket);
    }
}
