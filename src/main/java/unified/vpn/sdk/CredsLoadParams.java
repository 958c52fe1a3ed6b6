/*
 * Bundles everything one credentials load needs into a single object: source, virtual location,
 * connection attempt ids, transport, start config, extras Bundle and transport config.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Holds the parameters for loading credentials.
 */
public class CredsLoadParams {
    /**
     * Every field is public and non-final, so any holder can replace a value after construction.
     * The NonNull guarantees apply only to constructor arguments, not to later assignments.
     */
    public CredentialsSource credentialsSource;
    public String virtualLocation;
    public ConnectionAttemptId connectionAttemptId;
    public String parentCAID;
    public String transport;
    public SwitcherStartConfig config;
    /**
     * The Bundle is stored by reference, so changes made to it elsewhere after construction are
     * visible here.
     */
    public Bundle bundle;
    public TransportConfigWithCredentialsSource transportConfigWithCredentialsSource;

    public CredsLoadParams(
            @NonNull CredentialsSource credentialsSource,
            @NonNull String virtualLocation,
            @NonNull ConnectionAttemptId connectionAttemptId,
            @NonNull String parentCAID,
            @NonNull String transport,
            @NonNull SwitcherStartConfig config,
            @NonNull Bundle bundle,
            @NonNull TransportConfigWithCredentialsSource
                    transportConfigWithCredentialsSource
    ) {
        this.credentialsSource = credentialsSource;
        this.virtualLocation = virtualLocation;
        this.connectionAttemptId = connectionAttemptId;
        this.parentCAID = parentCAID;
        this.transport = transport;
        this.config = config;
        this.bundle = bundle;
        this.transportConfigWithCredentialsSource = transportConfigWithCredentialsSource;
    }
}
