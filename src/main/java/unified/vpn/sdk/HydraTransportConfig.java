/*
 * Binds the hydra protocol name to HydraTransportFactory, which builds the transport, and to
 * HydraCredentialsSource, which supplies its credentials.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.clz.ClassSpec;

public class HydraTransportConfig {

    @NonNull
    public static TransportConfig create() {
        return new TransportConfig(
                HydraTransport.HYDRA_PROTOCOL,
                ClassSpec.createClassSpec(HydraTransportFactory.class),
                ClassSpec.createClassSpec(HydraCredentialsSource.class)
        );
    }
}
