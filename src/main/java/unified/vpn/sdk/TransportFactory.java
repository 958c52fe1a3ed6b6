package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds one kind of VPN transport; named by class in a TransportConfig.
 */
public interface TransportFactory {

    @NonNull
    VpnTransport create(@NonNull Context context, @NonNull SocketProtector socketProtector,
                        @NonNull VpnRouter transportRouter, @NonNull VpnRouter probeRouter);
}
