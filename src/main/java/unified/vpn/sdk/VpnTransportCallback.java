/*
 * Receives transport events: traffic counters, calls carrying parcelable arguments, connect and
 * disconnect. Each method defaults to doing nothing, so implementers override only what they need.
 */
package unified.vpn.sdk;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface VpnTransportCallback {

    default void onTrafficUpdate(long downloadTraffic, long uploadTraffic) {
    }

    default void onVpnCall(@NonNull Parcelable args) {
    }

    default void onVpnTransportConnected() {
    }

    default void onVpnTransportDisconnected(@NonNull VpnTransportException e) {
    }
}
