package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;

/**
 * What the connection probes need to know about the current connection.
 */
public interface ConnectionStatusProvider {

    /**
     * Null result when no connection was started yet.
     */
    @NonNull
    Task<SdkConnectionInfo> getConnectionInfo();

    @NonNull
    Task<ConnectionStatus> getConnectionStatus();
}
