/*
 * Describes one transport by its name and two class specs, one for the transport factory and one
 * for its credentials source; UnifiedSdkConfigSource stores these objects as JSON and reads them
 * back.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.annotations.SerializedName;

/**
 * A transport the SDK may use: its name (what SessionConfig.withTransport names), the factory of
 * its VpnTransport and the CredentialsSource that prepares its credentials.
 */
public class TransportConfig {

    /**
     * The SerializedName keys are what appear in the stored JSON, so the Java fields can be
     * renamed freely, but changing a key leaves transports that were already stored without that
     * value.
     */
    @SerializedName("name")
    @NonNull
    private final String name;

    @SerializedName("vpn_transport")
    @NonNull
    private final ClassSpec<?> vpnTransportClassSpec;

    @SerializedName("credentials_source")
    @NonNull
    private final ClassSpec<?> credentialsSourceClassSpec;

    public TransportConfig(@NonNull String name, @NonNull ClassSpec<?> vpnTransportClassSpec,
                           @NonNull ClassSpec<?> credentialsSourceClassSpec) {
        this.name = name;
        this.vpnTransportClassSpec = vpnTransportClassSpec;
        this.credentialsSourceClassSpec = credentialsSourceClassSpec;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public ClassSpec<?> getVpnTransportClassSpec() {
        return vpnTransportClassSpec;
    }

    @NonNull
    public ClassSpec<?> getCredentialsSourceClassSpec() {
        return credentialsSourceClassSpec;
    }
}
