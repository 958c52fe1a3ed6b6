/*
 * Reports a batch of connection probe results. It fetches IP information, then tracks a
 * ConnectionProbeEvent that combines that information with the results, the attempt id, the
 * connection info and the VPN state. It shares ConnectionProbeService's logger.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.List;

public class ProbeResultsUploader {
    private static final Logger LOGGER = ConnectionProbeService.LOGGER;

    @NonNull
    private final IpInfoFetcher ipInfoFetcher;

    public ProbeResultsUploader(
            @NonNull IpInfoFetcher ipInfoFetcher
    ) {
        this.ipInfoFetcher = ipInfoFetcher;
    }

    public void testResultsUpload(
            @NonNull VpnState vpnState,
            @NonNull ConnectionAttemptId connectionAttemptId,
            @NonNull SdkConnectionInfo sdkConnectionInfo,
            @NonNull List<ProbeTestResult> testResults
    ) {
        LOGGER.debug("ProbeTestResultsUpload in state %s", vpnState);

        ipInfoFetcher
                .get()
                .continueWith(task -> {
                    ConnectionProbeEvent connectionProbeEvent =
                            new ConnectionProbeEvent(
                                    testResults,
                                    connectionAttemptId,
                                    sdkConnectionInfo,
                                    task.getResult(),
                                    vpnState
                            );
                    Tracker.INSTANCE.track(connectionProbeEvent);
                    return null;
                });
    }
}
