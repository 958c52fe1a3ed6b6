/*
 * Registers the blst transport id with its factory and credentials source classes, as class specs,
 * in one TransportConfig.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.clz.ClassSpec;

public class BlstTransportConfig {

    @NonNull
    public static TransportConfig create() {
        return new TransportConfig(
                BlstTransport.BLST_TRANSPORT_ID,
                ClassSpec.createClassSpec(BlstTransportFactory.class),
                ClassSpec.createClassSpec(BlstCredentialsSource.class)
        );
    }
}
