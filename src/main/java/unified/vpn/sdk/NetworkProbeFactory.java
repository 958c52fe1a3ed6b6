package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds the network probe the SDK runs when a connection fails; named by class in the VPN service
 * config.
 */
public interface NetworkProbeFactory {

    @NonNull
    NetworkFullProbe createNetworkFullProbe(@NonNull Context context,
                                            @NonNull VpnRouter vpnRouter,
                                            @NonNull NetworkTypeSource networkTypeSource);
}
