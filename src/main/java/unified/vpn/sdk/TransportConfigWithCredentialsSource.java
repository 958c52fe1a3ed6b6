/*
 * Pairs a transport config with an optional credentials source; credentialsSource may be null, so
 * readers must check it before use.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransportConfigWithCredentialsSource {

    @NonNull
    public final TransportConfig config;

    @Nullable
    public final CredentialsSource credentialsSource;

    public TransportConfigWithCredentialsSource(@NonNull TransportConfig config, @Nullable CredentialsSource credentialsSource) {
        this.config = config;
        this.credentialsSource = credentialsSource;
    }
}
