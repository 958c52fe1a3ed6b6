/*
 * Schedules repeated connection probe runs on a scheduled executor and chains several steps for
 * each run. The steps are: the analytics check, the connection test, the connection info, the
 * connection status, and then the VPN state from the remote VPN. Only when all four results are
 * present does the run upload them through the uploader, with the status's attempt id. The fixed
 * delay counts from when runOnce returns, which is as soon as the chain is started, not when its
 * upload ends.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Starts connection probe runs: the first after the initial delay, then one per test delay, each
 * uploaded with the connection it ran in. Runs only while analytics is on.
 */
public class ConnectionProbeFactory {

    @NonNull
    private final ProbeConfig probeConfig;
    @NonNull
    private final RemoteVpn remoteVpn;
    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final SdkConnectionTest connectionTest;
    @NonNull
    private final ConnectionStatusProvider statusProvider;
    @NonNull
    private final ProbeResultsUploader uploader;
    @NonNull
    private final ScheduledExecutorService executor;

    public ConnectionProbeFactory(@NonNull ProbeConfig probeConfig,
                                  @NonNull RemoteVpn remoteVpn,
                                  @NonNull UnifiedSdkConfigSource configSource,
                                  @NonNull SdkConnectionTest connectionTest,
                                  @NonNull ConnectionStatusProvider statusProvider,
                                  @NonNull ProbeResultsUploader uploader,
                                  @NonNull ScheduledExecutorService executor) {
        this.probeConfig = probeConfig;
        this.remoteVpn = remoteVpn;
        this.configSource = configSource;
        this.connectionTest = connectionTest;
        this.statusProvider = statusProvider;
        this.uploader = uploader;
        this.executor = executor;
    }

    /**
     * The returned future stops the runs when cancelled.
     */
    @NonNull
    public ScheduledFuture<?> start() {
        // Both delays are in seconds; for example, an initial delay of 10 and a test delay of 60
        // start runs at about 10 s, 70 s, 130 s and so on.
        return executor.scheduleWithFixedDelay(this::runOnce,
                probeConfig.getInitialSecondsDelay(), probeConfig.getTestSecondsDelay(), TimeUnit.SECONDS);
    }

    private void runOnce() {
        configSource.isAnalyticsEnabled()
                .continueWithTask(enabled -> {
                    // Comparing with Boolean.TRUE also treats a null or failed result as disabled,
                    // so the run does nothing further.
                    if (enabled.getResult() != Boolean.TRUE) {
                        return null;
                    }
                    return connectionTest.test()
                            .continueWithTask(results -> statusProvider.getConnectionInfo()
                                    .continueWithTask(info -> statusProvider.getConnectionStatus()
                                            .continueWith(status -> {
                                                // The remote state arrives through a callback, so it
                                                // is wrapped in a task; waitForCompletion blocks the
                                                // thread running this continuation until the remote
                                                // call answers.
                                                BoltsExtensions.CallbackTask<VpnState> state = new BoltsExtensions.CallbackTask<>();
                                                remoteVpn.getState(state);
                                                state.getTask().waitForCompletion();
                                                // A null anywhere, including one from a faulted
                                                // earlier step, means no upload for this run; the
                                                // next scheduled run tries again.
                                                if (results.getResult() != null && info.getResult() != null
                                                        && status.getResult() != null && state.getTask().getResult() != null) {
                                                    ConnectionProbeService.LOGGER.debug("Upload probe results");
                                                    uploader.testResultsUpload(state.getTask().getResult(),
                                                            status.getResult().getConnectionAttemptId(),
                                                            info.getResult(), results.getResult());
                                                }
                                                return null;
                                            })));
                });
    }
}
