package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.clz.ClassSpec;

/**
 * The two OpenVPN transports. Their session credentials come from the backend the same way as
 * hydra's; the transport itself is OpenVpnTransportFactory's stand-in.
 */
public class OpenVpnTransportConfig {

    @NonNull
    public static TransportConfig udp() {
        return create("openvpn_udp");
    }

    @NonNull
    public static TransportConfig tcp() {
        return create("openvpn_tcp");
    }

    @NonNull
    private static TransportConfig create(@NonNull String name) {
        return new TransportConfig(name,
                ClassSpec.createClassSpec(OpenVpnTransportFactory.class),
                ClassSpec.createClassSpec(HydraCredentialsSource.class));
    }
}
