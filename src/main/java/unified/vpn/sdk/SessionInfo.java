/*
 * Holds an immutable snapshot of a VPN session that can only be built through the nested Builder.
 * The builder starts every field at a neutral default: UNKNOWN state, empty status and session
 * config, empty strings, and null client info and credentials. Its setters overwrite those
 * defaults in any order, and build() passes the builder to the package-private constructor, which
 * copies each reference once. Later changes to the builder do not reach an instance already built,
 * but the referenced objects are shared, not copied.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A snapshot of the current VPN session: state, connection status and what the last start used.
 */
public class SessionInfo {

    @NonNull
    private final VpnState state;
    @NonNull
    private final ConnectionStatus connectionStatus;
    @NonNull
    private final SessionConfig sessionConfig;
    @NonNull
    private final String config;
    @Nullable
    private final ClientInfo clientInfo;
    @NonNull
    private final String carrier;
    @NonNull
    private final String transport;
    @Nullable
    private final PartnerApiCredentials credentials;

    /**
     * Package-private, so code outside the package can only get a SessionInfo through
     * Builder.build(). It reads the builder's private fields directly, which the nested class
     * allows.
     */
    SessionInfo(@NonNull Builder builder) {
        this.state = builder.state;
        this.connectionStatus = builder.connectionStatus;
        this.sessionConfig = builder.sessionConfig;
        this.config = builder.config;
        this.clientInfo = builder.clientInfo;
        this.carrier = builder.carrier;
        this.transport = builder.transport;
        this.credentials = builder.credentials;
    }

    @NonNull
    public VpnState getState() {
        return state;
    }

    @NonNull
    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    @NonNull
    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    @NonNull
    public String getConfig() {
        return config;
    }

    @Nullable
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    @NonNull
    public String getCarrier() {
        return carrier;
    }

    @NonNull
    public String getTransport() {
        return transport;
    }

    @Nullable
    public PartnerApiCredentials getCredentials() {
        return credentials;
    }

    public static class Builder {
        @NonNull
        private VpnState state = VpnState.UNKNOWN;
        @NonNull
        private ConnectionStatus connectionStatus = ConnectionStatus.empty();
        @NonNull
        private SessionConfig sessionConfig = SessionConfig.empty();
        @NonNull
        private String config = "";
        @Nullable
        private ClientInfo clientInfo;
        @NonNull
        private String carrier = "";
        @NonNull
        private String transport = "";
        /**
         * Stays null unless withCredentials is called; a session started without partner
         * credentials reports null here.
         */
        @Nullable
        private PartnerApiCredentials credentials;

        @NonNull
        public Builder withState(@NonNull VpnState state) {
            this.state = state;
            return this;
        }

        @NonNull
        public Builder withStatus(@NonNull ConnectionStatus connectionStatus) {
            this.connectionStatus = connectionStatus;
            return this;
        }

        @NonNull
        public Builder withSessionConfig(@NonNull SessionConfig sessionConfig) {
            this.sessionConfig = sessionConfig;
            return this;
        }

        @NonNull
        public Builder withConfig(@NonNull String config) {
            this.config = config;
            return this;
        }

        @NonNull
        public Builder withClientInfo(@Nullable ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @NonNull
        public Builder withCarrier(@NonNull String carrier) {
            this.carrier = carrier;
            return this;
        }

        @NonNull
        public Builder withTransport(@NonNull String transport) {
            this.transport = transport;
            return this;
        }

        @NonNull
        public Builder withCredentials(@Nullable PartnerApiCredentials credentials) {
            this.credentials = credentials;
            return this;
        }

        @NonNull
        public SessionInfo build() {
            // Each call makes a new SessionInfo from the builder's current fields, so one builder
            // can produce several snapshots that differ only in what was set between calls.
            return new SessionInfo(this);
        }
    }
}
