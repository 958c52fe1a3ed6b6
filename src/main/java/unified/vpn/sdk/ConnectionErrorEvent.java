/*
 * Holds the details of one connection failure as an immutable record: the exception text, client
 * and server addresses, country code, network state, and the numeric error codes with their
 * version strings and extra data. Callers fill a mutable Builder through chained setters, then
 * call build, which passes the current values to the constructor. The event stores them in final
 * fields and hands them back through getters. Nine descriptive fields are also public for direct
 * reads, while the codes, the version and error strings, and the error data are reachable only
 * through getters.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class ConnectionErrorEvent {
    /**
     * Public and final, so tests and callers can read it directly; getException returns the same
     * reference.
     */
    @Nullable
    @VisibleForTesting
    public final String exception;

    @Nullable
    @VisibleForTesting
    public final ClientInfo clientInfo;

    @Nullable
    @VisibleForTesting
    public final String clientIP;

    @Nullable
    @VisibleForTesting
    public final String serverIP;

    @Nullable
    @VisibleForTesting
    public final String countryCode;

    @Nullable
    @VisibleForTesting
    public final String networkStatus;

    @Nullable
    @VisibleForTesting
    public final String networkType;

    @Nullable
    @VisibleForTesting
    public final String networkName;

    @Nullable
    @VisibleForTesting
    public final String networkIPType;

    /**
     * From here on the fields are private and readable only through their getters.
     */
    @Nullable
    private final String hydraVersion;

    @Nullable
    private final String errorString;

    /**
     * The three int codes have no "absent" value, so an event built without setting them carries 0
     * in each.
     */
    private final int errorCode;
    private final int hydraCode;
    private final int errorVersion;

    @Nullable
    private final String errorData;

    /**
     * Arguments are positional and eleven of them are Strings, so two String arguments passed in
     * swapped order still compile. Builder.build must therefore list them in exactly this order.
     */
    public ConnectionErrorEvent(
            @Nullable String exception,
            @Nullable ClientInfo clientInfo,
            @Nullable String clientIP,
            @Nullable String serverIP,
            @Nullable String countryCode,
            @Nullable String networkStatus,
            @Nullable String networkType,
            @Nullable String networkName,
            @Nullable String networkIPType,
            @Nullable String hydraVersion,
            @Nullable String errorString,
            int errorCode,
            int hydraCode,
            int errorVersion,
            @Nullable String errorData) {
        // Each argument is stored as given, with no validation or defaulting, so a null passed in
        // is the null a getter later returns.
        this.exception = exception;
        this.clientInfo = clientInfo;
        this.clientIP = clientIP;
        this.serverIP = serverIP;
        this.countryCode = countryCode;
        this.networkStatus = networkStatus;
        this.networkType = networkType;
        this.networkName = networkName;
        this.networkIPType = networkIPType;
        this.hydraVersion = hydraVersion;
        this.errorString = errorString;
        this.errorCode = errorCode;
        this.hydraCode = hydraCode;
        this.errorVersion = errorVersion;
        this.errorData = errorData;
    }

    @Nullable
    public String getClientIP() {
        return clientIP;
    }

    @Nullable
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns 0 when the builder never called setErrorCode.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * May be null even though the builder's setter is declared non-null, because an unset builder
     * field stays null.
     */
    @Nullable
    public String getErrorData() {
        return errorData;
    }

    @Nullable
    public String getErrorString() {
        return errorString;
    }

    public int getErrorVersion() {
        return errorVersion;
    }

    @Nullable
    public String getException() {
        return exception;
    }

    public int getHydraCode() {
        return hydraCode;
    }

    @Nullable
    public String getHydraVersion() {
        return hydraVersion;
    }

    @Nullable
    public String getNetworkIPType() {
        return networkIPType;
    }

    @Nullable
    public String getNetworkName() {
        return networkName;
    }

    @Nullable
    public String getNetworkStatus() {
        return networkStatus;
    }

    @Nullable
    public String getNetworkType() {
        return networkType;
    }

    @Nullable
    public String getServerIP() {
        return serverIP;
    }

    /**
     * Mutable and reusable. Each setter overwrites one field and returns this for chaining. Every
     * field starts as null or 0 until it is set, and no setter is required before build.
     */
    public static class Builder {

        @Nullable
        private String exception;

        @Nullable
        private ClientInfo clientInfo;

        @Nullable
        private String clientIP;

        @Nullable
        private String serverIP;

        @Nullable
        private String countryCode;

        @Nullable
        private String networkStatus;

        @Nullable
        private String networkType;

        @Nullable
        private String networkName;

        @Nullable
        private String networkIPType;

        @Nullable
        private String hydraVersion;

        @Nullable
        private String errorString;

        /**
         * These stay at 0 unless the matching setter runs, and build passes them through
         * unchanged.
         */
        private int errorCode;
        private int hydraCode;
        private int errorVersion;

        @Nullable
        private String errorData;

        /**
         * Each call creates a new event from the values set so far, so one builder can produce
         * several events. Later setter calls do not alter events already built. Example:
         * setErrorCode(5).build() followed by setErrorCode(7).build() yields two events whose
         * getErrorCode returns 5 and 7.
         */
        @NonNull
        public ConnectionErrorEvent build() {
            return new ConnectionErrorEvent(
                    exception,
                    clientInfo,
                    clientIP,
                    serverIP,
                    countryCode,
                    networkStatus,
                    networkType,
                    networkName,
                    networkIPType,
                    hydraVersion,
                    errorString,
                    errorCode,
                    hydraCode,
                    errorVersion,
                    errorData
            );
        }

        @NonNull
        public Builder setClientIP(@Nullable String clientIP) {
            this.clientIP = clientIP;
            return this;
        }

        @NonNull
        public Builder setClientInfo(@Nullable ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @NonNull
        public Builder setCountryCode(@Nullable String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        @NonNull
        public Builder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * Declared non-null, but skipping this call leaves errorData null in the built event.
         */
        @NonNull
        public Builder setErrorData(@NonNull String errorData) {
            this.errorData = errorData;
            return this;
        }

        /**
         * Same contract as setErrorData: if it is never called, getErrorString on the built event
         * returns null.
         */
        @NonNull
        public Builder setErrorString(@NonNull String errorString) {
            this.errorString = errorString;
            return this;
        }

        @NonNull
        public Builder setErrorVersion(int errorVersion) {
            this.errorVersion = errorVersion;
            return this;
        }

        @NonNull
        public Builder setException(@Nullable String exception) {
            this.exception = exception;
            return this;
        }

        /**
         * Stored separately from errorCode; no code here derives one from the other.
         */
        @NonNull
        public Builder setHydraCode(int hydraCode) {
            this.hydraCode = hydraCode;
            return this;
        }

        /**
         * If it is never called, getHydraVersion returns null despite this parameter's non-null
         * annotation.
         */
        @NonNull
        public Builder setHydraVersion(@NonNull String hydraVersion) {
            this.hydraVersion = hydraVersion;
            return this;
        }

        @NonNull
        public Builder setNetworkIPType(@Nullable String networkIPType) {
            this.networkIPType = networkIPType;
            return this;
        }

        @NonNull
        public Builder setNetworkName(@Nullable String networkName) {
            this.networkName = networkName;
            return this;
        }

        @NonNull
        public Builder setNetworkStatus(@Nullable String networkStatus) {
            this.networkStatus = networkStatus;
            return this;
        }

        @NonNull
        public Builder setNetworkType(@Nullable String networkType) {
            this.networkType = networkType;
            return this;
        }

        /**
         * Like the other string setters, this one takes the value as is, with no format check on
         * the address.
         */
        @NonNull
        public Builder setServerIP(@Nullable String serverIP) {
            this.serverIP = serverIP;
            return this;
        }
    }
}
