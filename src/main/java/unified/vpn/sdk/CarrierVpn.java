/*
 * Turns SessionConfig requests into RemoteVpnBolts tasks and funnels each task's outcome through
 * report, which delivers error or complete on the executor. start and restart first persist the
 * session through configSource and only then call the remote service. updateConfig, stop and the
 * performance test go straight to it. All pending reports share the cleared flag.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import bolts.Task;

import java.util.concurrent.Executor;

/**
 * The Vpn of one carrier: sends each session, with the carrier's client info, to the VPN service
 * (RemoteVpnBolts) and reports the outcome on the executor. The last started session is kept so
 * the SDK can start it again after a network switch. After clear() no outcome is reported.
 */
public class CarrierVpn implements Vpn {

    @NonNull
    private final RemoteVpnBolts remoteVpn;
    @NonNull
    private final ClientInfo clientInfo;
    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final SwitcherParametersReader reader;
    @NonNull
    private final Executor executor;
    /**
     * Volatile because clear may run on a different thread than the executor that reads the flag
     * in report.
     */
    private volatile boolean cleared;

    public CarrierVpn(@NonNull Context context,
                      @NonNull RemoteVpnBolts remoteVpn,
                      @NonNull BackendBolts backend,
                      @NonNull ClientInfo clientInfo,
                      @NonNull UnifiedSdkConfigSource configSource,
                      @NonNull EventBus eventBus,
                      @NonNull SwitcherParametersReader reader,
                      @NonNull Executor executor) {
        this.remoteVpn = remoteVpn;
        this.clientInfo = clientInfo;
        this.configSource = configSource;
        this.reader = reader;
        this.executor = executor;
    }

    /**
     * Runs on executor once the task ends. After cleared is set, outcomes still pending or started
     * later are dropped, and their callbacks never fire.
     */
    private void report(@NonNull Task<Void> task, @NonNull CompletableCallback callback) {
        task.continueWith(result -> {
            if (cleared) {
                return null;
            }
            if (result.isFaulted()) {
                // VpnException.cast keeps the callback's error type uniform, whatever the remote
                // task failed with.
                callback.error(VpnException.cast(result.getError()));
            } else {
                callback.complete();
            }
            return null;
        }, executor);
    }

    @Override
    public void start(@NonNull SessionConfig sessionConfig, @NonNull CompletableCallback callback) {
        // The remote start runs after storeLastStart finishes, because continueWithTask waits for
        // it even when storing failed. reader.write builds the start parameters from the session
        // and this carrier's ClientInfo.
        report(configSource.storeLastStart(sessionConfig).continueWithTask(stored ->
                remoteVpn.startVpn(sessionConfig.getVirtualLocation(), sessionConfig.getReason(),
                        sessionConfig.getPolicy(), reader.write(sessionConfig, clientInfo))), callback);
    }

    @Override
    public void restart(@NonNull SessionConfig sessionConfig, @NonNull CompletableCallback callback) {
        report(configSource.storeLastStart(sessionConfig).continueWithTask(stored ->
                remoteVpn.restartVpn(sessionConfig.getVirtualLocation(), sessionConfig.getReason(),
                        sessionConfig.getPolicy(), reader.write(sessionConfig, clientInfo))), callback);
    }

    @Override
    public void updateConfig(@NonNull SessionConfig sessionConfig, @NonNull CompletableCallback callback) {
        // There is no storeLastStart here, so a config update leaves the session kept for a later
        // restart unchanged.
        report(remoteVpn.updateConfig(sessionConfig.getVirtualLocation(), sessionConfig.getReason(),
                reader.write(sessionConfig, clientInfo)), callback);
    }

    @Override
    public void stop(@NonNull String reason, @NonNull CompletableCallback callback) {
        report(remoteVpn.stop(reason), callback);
    }

    @Override
    public void startPerformanceTest(@NonNull String host, @NonNull String transport,
                                     @NonNull CompletableCallback callback) {
        report(remoteVpn.startPerformanceTest(host, transport), callback);
    }

    public void clear() {
        cleared = true;
    }
}
