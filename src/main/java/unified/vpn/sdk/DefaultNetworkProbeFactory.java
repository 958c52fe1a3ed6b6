/*
 * Builds a NetworkFullProbe holding a single OsNetworkProbe that reads the given
 * NetworkTypeSource; the context and router arguments are not passed on.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;

/**
 * Probes whether a network interface is up.
 */
public class DefaultNetworkProbeFactory implements NetworkProbeFactory {

    @NonNull
    @Override
    public NetworkFullProbe createNetworkFullProbe(@NonNull Context context,
                                                   @NonNull VpnRouter vpnRouter,
                                                   @NonNull NetworkTypeSource networkTypeSource) {
        return new NetworkFullProbe(Collections.singletonList(new OsNetworkProbe(networkTypeSource)));
    }
}
