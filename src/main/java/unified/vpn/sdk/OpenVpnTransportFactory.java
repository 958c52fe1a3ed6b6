package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in: the OpenVPN engine is a native library this build does not have. The transport it
 * makes runs as the hydra one does, on the Hydra engine's stand-in with the session's hydra config
 * (OpenVpnTransportConfig takes HydraCredentialsSource): start establishes the tun device and
 * reports connected, the bytes read from the tun are counted, stop stops the engine. Its protocol
 * name is "openvpn".
 */
public class OpenVpnTransportFactory extends HydraTransportFactory {

    @NonNull
    @Override
    protected VpnTransport transport(@NonNull Context context, @NonNull VpnRouter transportRouter,
                                     @NonNull PingProbe probe, @NonNull NetworkTypeSource networkTypeSource) {
        return new HydraTransport(context, HydraApi.getInstance(), transportRouter, probe, networkTypeSource) {
            @NonNull
            @Override
            public String getProtocolName() {
                return "openvpn";
            }
        };
    }
}
