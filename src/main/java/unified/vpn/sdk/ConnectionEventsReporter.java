/*
 * Builds connection start and end events asynchronously. Each report first decides whether its
 * error calls for a network check and runs the probes if so; it then assembles the event on the
 * scheduled executor. reportConnectionStart records the connect time in a shared volatile field,
 * which reportConnectionEnd later subtracts from. Tracking data merges the caller's params with
 * the attempt id, the network type and the transport's current status. The end event reuses the
 * start event's bundle without its duration and error keys.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.CancellationToken;
import bolts.Task;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the connection start and end events of the VPN service: the session's tracking data, the
 * transport's connection status, the network type and, for a failure, the reported error. A
 * failure that may come from the network gets a detailed event with the network probes' verdict.
 */
public class ConnectionEventsReporter {

    @NonNull
    private final NetworkFullProbe networkProbe;
    @NonNull
    private final ConnectionStatusSource connectionStatusSource;
    @NonNull
    private final NetworkTypeSource networkTypeSource;
    @NonNull
    private final ReportingExceptionHandler reportingExceptionHandler;
    @NonNull
    private final ScheduledExecutorService executor;
    /**
     * Set by each start report and read by end reports; it is not kept per attempt, so a second
     * start before an end replaces it.
     */
    private volatile long connectedAt;

    public ConnectionEventsReporter(@NonNull NetworkFullProbe networkProbe,
                                    @NonNull ConnectionStatusSource connectionStatusSource,
                                    @NonNull NetworkTypeSource networkTypeSource,
                                    @NonNull ReportingExceptionHandler reportingExceptionHandler,
                                    @NonNull ScheduledExecutorService executor) {
        this.networkProbe = networkProbe;
        this.connectionStatusSource = connectionStatusSource;
        this.networkTypeSource = networkTypeSource;
        this.reportingExceptionHandler = reportingExceptionHandler;
        this.executor = executor;
    }

    @NonNull
    public Task<EventConnectionStart> reportConnectionStart(@NonNull String location,
                                                            @NonNull ConnectionAttemptId attemptId,
                                                            @NonNull CancellationToken cancellationToken,
                                                            @NonNull Bundle params,
                                                            @Nullable Exception exception) {
        // The duration runs from the attempt's start to this report; for example, an attempt begun
        // at 1000 ms and reported at 3500 ms gives 2500.
        connectedAt = System.currentTimeMillis();
        long duration = connectedAt - attemptId.getTime();
        // The cancellation token lets the caller drop the event assembly if the attempt is
        // cancelled while the probes run.
        return networkAvailability(exception).continueWith(probe -> {
            EventConnectionStart event;
            // A null result means no network check was needed, so the plain event is used;
            // otherwise the detailed event carries the probe ratio.
            if (probe.getResult() == null) {
                event = new EventConnectionStart();
            } else {
                event = new EventConnectionStartDetailed()
                        .setNetworkAvailability(probe.getResult());
            }
            event.setDuration(duration);
            Bundle data = trackingData(params, attemptId);
            // Added after trackingData, so this value replaces any server_country from params or
            // status extras.
            data.putString("server_country", location);
            event.setTrackingData(data);
            if (exception != null) {
                event.setError(reportingExceptionHandler.handle(exception));
            }
            return event;
        }, executor, cancellationToken);
    }

    @NonNull
    public Task<EventConnectionEnd> reportConnectionEnd(@NonNull EventConnectionStart start,
                                                        @NonNull String reason,
                                                        @NonNull TrafficStats trafficStats,
                                                        @Nullable Exception exception) {
        return networkAvailability(exception).continueWith(probe -> {
            EventConnectionEnd event;
            if (probe.getResult() == null) {
                event = new EventConnectionEnd();
            } else {
                event = new EventConnectionEndDetailed().setNetworkAvailability(probe.getResult());
            }
            // The start event's bundle is the base, so both events share caid, protocol and
            // session; the start-only duration and error keys are removed so stale values do not
            // remain when this event has no error.
            Bundle data = start.getTrackingBundle();
            data.remove("duration");
            data.remove("error");
            data.remove("error_code");
            data.remove("error_details");
            data.putString("reason", reason);
            event.setTrackingData(data);
            event.setBytesIn(trafficStats.getBytesRx())
                    .setBytesOut(trafficStats.getBytesTx())
                    .setDuration(System.currentTimeMillis() - connectedAt);
            if (exception != null) {
                event.setError(reportingExceptionHandler.handle(exception));
            }
            return event;
        }, executor);
    }

    @NonNull
    private Bundle trackingData(@NonNull Bundle params, @NonNull ConnectionAttemptId attemptId) {
        // Copies params so the caller's bundle is left unchanged.
        Bundle data = new Bundle(params);
        data.putString("caid", attemptId.getId());
        data.putString("network_type", networkTypeSource.getNetworkStatus().toString());
        ConnectionStatus status = connectionStatusSource.getConnectionStatus();
        data.putString("protocol", status.getProtocol());
        data.putString("session_id", status.getSessionId());
        data.putString("connection_status", status.asJsonArray().toString());
        // Extras are merged last, so an extra under a key such as protocol or caid replaces the
        // value set above.
        data.putAll(status.getExtras());
        return data;
    }

    /**
     * The share of network probes that succeeded, only for an error that may come from the network;
     * null otherwise.
     */
    @NonNull
    private Task<Float> networkAvailability(@Nullable Exception exception) {
        // Probes only when there is an error and the handler says it may come from the network;
        // the null result then selects the plain event.
        if (exception == null || !reportingExceptionHandler.needNetworkTestOnDisconnect(exception)) {
            return Task.forResult(null);
        }
        return networkProbe.probe().continueWith(task -> {
            List<NetworkProbeResult> results = task.getResult();
            // A failed, missing or empty probe run counts as zero availability.
            if (task.isFaulted() || results == null || results.isEmpty()) {
                return 0f;
            }
            int success = 0;
            for (NetworkProbeResult result : results) {
                if (result.isSuccess()) {
                    success++;
                }
            }
            // For example, 3 of 4 probes succeeding gives 0.75.
            return (float) success / results.size();
        });
    }

    /**
     * The transport's connection status at the time of the report.
     */
    public interface ConnectionStatusSource {
        @NonNull
        ConnectionStatus getConnectionStatus();
    }
}
