/*
 * Holds the outcome of one connection test and flattens it into an Android Bundle of string,
 * boolean and long entries for reporting. Instances are usually built through the nested Builder,
 * whose build method passes its fields positionally to the constructor. Four values (client
 * country, server country, session id, transport) have no getters and can be read back only
 * through toBundle. Credentials and client info have getters but are never written to the Bundle.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class ConnectionTestEvent {

    @Nullable
    @VisibleForTesting
    public final String clientIp;

    /**
     * Private and without a getter, so toBundle's "client_country" entry is the only way this
     * value leaves the object.
     */
    @Nullable
    private String clientCountry;

    @Nullable
    @VisibleForTesting
    public final String serverIp;

    /**
     * Filled from the Builder's destCountry, not from a field of the same name.
     */
    @Nullable
    private String serverCountry;

    /**
     * One long value that toBundle writes under two keys, "duration" and "time".
     */
    @VisibleForTesting
    public final long lat;

    @Nullable
    @VisibleForTesting
    public final String countryCode;

    @Nullable
    @VisibleForTesting
    public final String credentials;

    @Nullable
    @VisibleForTesting
    public final ClientInfo clientInfo;

    @VisibleForTesting
    public final boolean optimal;

    @Nullable
    @VisibleForTesting
    public final String testName;

    /**
     * Kept with transport as non-final private fields, but nothing in the class reassigns either
     * after construction.
     */
    @Nullable
    private String sessionId;

    @Nullable
    private String transport;

    /**
     * Parameter order differs from field order: sessionId and transport come first. Builder.build
     * relies on this exact order, so reordering parameters here without updating build would
     * silently swap same-typed String values.
     */
    public ConnectionTestEvent(
            @Nullable String sessionId,
            @Nullable String transport,
            @Nullable String clientIp,
            @Nullable String clientCountry,
            @Nullable String serverIp,
            @Nullable String serverCountry,
            long lat,
            @Nullable String countryCode,
            @Nullable String credentials,
            @Nullable ClientInfo clientInfo,
            boolean optimal,
            @Nullable String testName) {

        this.clientIp = clientIp;
        this.clientCountry = clientCountry;
        this.serverIp = serverIp;
        this.serverCountry = serverCountry;
        this.lat = lat;
        this.countryCode = countryCode;
        this.credentials = credentials;
        this.clientInfo = clientInfo;
        this.optimal = optimal;
        this.testName = testName;

        this.sessionId = sessionId;
        this.transport = transport;
    }

    @Nullable
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Nullable
    public String getClientIp() {
        return clientIp;
    }

    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    @Nullable
    public String getCredentials() {
        return credentials;
    }

    public long getLat() {
        return lat;
    }

    @Nullable
    public String getServerIp() {
        return serverIp;
    }

    @Nullable
    public String getTestName() {
        return testName;
    }

    public boolean isOptimal() {
        return optimal;
    }

    /**
     * Each call returns a new Bundle built from the current field values. Null strings are stored
     * as null entries under their keys rather than being skipped, so a reader sees the key present
     * with a null value.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("server_country", serverCountry);
        bundle.putBoolean("optimal", optimal);
        bundle.putString("session_id", sessionId);
        bundle.putString("transport", transport);
        bundle.putString("country_code", countryCode);
        bundle.putString("client_country", clientCountry);
        bundle.putString("test_name", testName);

        // The same client address goes under two keys so a consumer reading either name gets an
        // identical value.
        bundle.putString("client_ip", clientIp);
        bundle.putString("user_ip", clientIp);

        // The server address is written three times, under "server_ip", "vpn_ip" and "test_ip",
        // all with the same value.
        bundle.putString("server_ip", serverIp);
        bundle.putString("vpn_ip", serverIp);
        bundle.putString("test_ip", serverIp);

        bundle.putLong("duration", lat);
        bundle.putLong("time", lat);

        return bundle;
    }

    /**
     * Collects values through chained setters that each return this. Any field left unset stays
     * null, 0 or false, and those defaults reach the event unchanged. build can be called more
     * than once, and each call yields a new event from the builder's current state.
     */
    public static class Builder {
        @Nullable
        private String clientCountry;

        @Nullable
        private ClientInfo clientInfo;
        @Nullable
        private String clientIp;
        @Nullable
        private String countryCode;
        @Nullable
        private String credentials;
        /**
         * Passed to the constructor in the serverCountry position, so setDestCountry("DE") ends up
         * as "server_country" = "DE" in toBundle.
         */
        @Nullable
        private String destCountry;
        private long lat;
        private boolean optimal;
        @Nullable
        private String serverIp;
        @Nullable
        private String sessionId;
        @Nullable
        private String testName;
        @Nullable
        private String transport;

        /**
         * The arguments are positional. For example, the sixth argument, destCountry, becomes
         * serverCountry, and the seventh, lat, becomes the long written by toBundle.
         */
        @NonNull
        public ConnectionTestEvent build() {
            return new ConnectionTestEvent(
                    sessionId,
                    transport,
                    clientIp,
                    clientCountry,
                    serverIp,
                    destCountry,
                    lat,
                    countryCode,
                    credentials,
                    clientInfo,
                    optimal,
                    testName
            );
        }

        @NonNull
        public Builder setClientCountry(@Nullable String clientCountry) {
            this.clientCountry = clientCountry;
            return this;
        }

        @NonNull
        public Builder setClientInfo(@Nullable ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @NonNull
        public Builder setClientIp(@Nullable String clientIp) {
            this.clientIp = clientIp;
            return this;
        }

        @NonNull
        public Builder setCountryCode(@Nullable String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        @NonNull
        public Builder setCredentials(@Nullable String credentials) {
            this.credentials = credentials;
            return this;
        }

        @NonNull
        public Builder setDestCountry(@Nullable String destCountry) {
            this.destCountry = destCountry;
            return this;
        }

        /**
         * No range check is made, so a negative value is stored and written to the Bundle as is.
         */
        @NonNull
        public Builder setLat(long lat) {
            this.lat = lat;
            return this;
        }

        @NonNull
        public Builder setOptimal(boolean optimal) {
            this.optimal = optimal;
            return this;
        }

        @NonNull
        public Builder setServerIp(@Nullable String serverIp) {
            this.serverIp = serverIp;
            return this;
        }

        @NonNull
        public Builder setSessionId(@Nullable String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @NonNull
        public Builder setTestName(@Nullable String testName) {
            this.testName = testName;
            return this;
        }

        @NonNull
        public Builder setTransport(@Nullable String transport) {
            this.transport = transport;
            return this;
        }
    }
}
