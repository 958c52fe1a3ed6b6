/*
 * Base for the VPN service's transports. Subclasses implement starting, stopping and reconfiguring
 * from VpnServiceCredentials and report back through the protected notify methods, which forward
 * each event to every registered VpnTransportCallback.
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A way to carry the VPN's traffic (Hydra, blst, ...) inside the VPN service. A transport reports
 * to its callbacks when it is up, when it went down and how many bytes it carried.
 */
public abstract class VpnTransport {

    /**
     * A copy-on-write list, so each notify loop walks a snapshot. A callback added or removed
     * during a notification, even by that callback itself, takes effect from the next notification
     * and throws no ConcurrentModificationException.
     */
    @NonNull
    protected final List<VpnTransportCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Duplicates are kept, so a callback added twice is called twice per event, and remove drops
     * only its first occurrence.
     */
    public void addTransportCallback(@NonNull VpnTransportCallback callback) {
        callbacks.add(callback);
    }

    public void removeTransportCallback(@NonNull VpnTransportCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Calls the callbacks on the caller's thread in registration order; an exception from one
     * callback stops the rest from being called.
     */
    protected void notifyConnected() {
        for (VpnTransportCallback callback : callbacks) {
            callback.onVpnTransportConnected();
        }
    }

    protected void notifyDisconnected(@NonNull VpnTransportException e) {
        for (VpnTransportCallback callback : callbacks) {
            callback.onVpnTransportDisconnected(e);
        }
    }

    /**
     * Passes both counts through exactly as the subclass gives them.
     */
    protected void notifyTraffic(long downloadTraffic, long uploadTraffic) {
        for (VpnTransportCallback callback : callbacks) {
            callback.onTrafficUpdate(downloadTraffic, uploadTraffic);
        }
    }

    protected void notifyVpnCall(@NonNull Parcelable args) {
        for (VpnTransportCallback callback : callbacks) {
            callback.onVpnCall(args);
        }
    }

    public abstract void startVpn(@NonNull VpnServiceCredentials credentials,
                                  @NonNull VpnTunFactory tunFactory) throws VpnException;

    public abstract void stopVpn();

    public abstract void updateConfig(@NonNull VpnServiceCredentials credentials);

    public abstract void prepareStartVpn(@NonNull Bundle extra);

    @NonNull
    public abstract ConnectionStatus getConnectionStatus();

    @NonNull
    public abstract String getTransportName();

    @NonNull
    public abstract String version();

    @NonNull
    public abstract List<NetworkProbe> getTransportSpecificProbes();

    public abstract boolean isSupportsPersistTun();

    public abstract void performVoidOperation(int operation, @NonNull Bundle args);

    public abstract void startPerformanceTest(@NonNull String serverId, @NonNull String requestId);

    public abstract void abortPerformanceTest();

    public abstract int getScannedConnectionsCount(@NonNull String category);

    public abstract int getSessionScannedConnectionsCount();

    public abstract void resetScannedConnectionsCount();
}
