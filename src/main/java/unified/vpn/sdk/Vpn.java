/*
 * Carrier-level session control: start, restart and updateConfig take a SessionConfig, stop takes
 * a reason, and each method reports its outcome through a CompletableCallback instead of a return
 * value.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Starts, restarts, updates and stops VPN sessions of one carrier.
 */
public interface Vpn {

    void start(@NonNull SessionConfig sessionConfig, @NonNull CompletableCallback callback);

    void restart(@NonNull SessionConfig sessionConfig, @NonNull CompletableCallback callback);

    void updateConfig(@NonNull SessionConfig sessionConfig, @NonNull CompletableCallback callback);

    void stop(@NonNull String reason, @NonNull CompletableCallback callback);

    void startPerformanceTest(@NonNull String host, @NonNull String transport, @NonNull CompletableCallback callback);
}
