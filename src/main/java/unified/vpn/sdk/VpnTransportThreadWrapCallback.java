/*
 * Forwards each transport event to a wrapped callback by submitting it to an executor. The wrapped
 * callback therefore runs on the executor's thread, and the caller returns without waiting.
 * Arguments are captured and passed through unchanged.
 */
package unified.vpn.sdk;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class VpnTransportThreadWrapCallback implements VpnTransportCallback {

    @NonNull
    private final VpnTransportCallback listener;
    @NonNull
    private final Executor executor;

    public VpnTransportThreadWrapCallback(@NonNull VpnTransportCallback vpnTransportCallback, @NonNull Executor executor) {
        this.listener = vpnTransportCallback;
        this.executor = executor;
    }

    @Override
    public void onTrafficUpdate(long up, long down) {
        // Values keep their positions, so the first argument reaches the callback as its
        // downloadTraffic parameter, whatever the local names say.
        executor.execute(() -> listener.onTrafficUpdate(up, down));
    }

    @Override
    public void onVpnCall(@NonNull Parcelable args) {
        executor.execute(() -> listener.onVpnCall(args));
    }

    @Override
    public void onVpnTransportConnected() {
        executor.execute(listener::onVpnTransportConnected);
    }

    @Override
    public void onVpnTransportDisconnected(@NonNull VpnTransportException e) {
        executor.execute(() -> listener.onVpnTransportDisconnected(e));
    }
}
