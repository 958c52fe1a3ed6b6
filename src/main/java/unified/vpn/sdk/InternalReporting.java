/*
 * Watches the event bus for the VPN reaching CONNECTED, then five seconds later on the executor
 * measures latency to the session's first server. The chain checks, in order, that analytics is
 * enabled, that the current session has credentials with at least one server, and that the
 * frequency store wants a test for that server. Any failed check ends the chain quietly. A
 * measurement is tracked with server, latency and protocol, forwarded to the configured delegate,
 * then recorded as done. Errors anywhere in the chain are only logged.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import bolts.Task;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Measures the latency to the VPN server once per server and day after a connection is made (VPN
 * process) and tracks it as "internal_latency" through the internal tracker, and to the tracker
 * delegate the app configured.
 */
public class InternalReporting implements BusListener {

    @NonNull
    static final String EVENT_LATENCY = "internal_latency";
    @NonNull
    static final String TEST_LATENCY = "latency";
    /**
     * Pause between the CONNECTED event and the measurement, in seconds.
     */
    private static final long DELAY_SECONDS = 5;

    @NonNull
    private static final Logger LOGGER = Logger.create("InternalReporting");

    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final TelemetryDelegateFactory delegateFactory;
    @NonNull
    private final LatencyCalculator latencyCalculator;
    @NonNull
    private final UcrTracker tracker;
    @NonNull
    private final InternalTestFrequency testFrequency;
    @NonNull
    private final StatusSource statusSource;
    @NonNull
    private final ScheduledExecutorService executor;

    public InternalReporting(@NonNull UnifiedSdkConfigSource configSource,
                             @NonNull TelemetryDelegateFactory delegateFactory,
                             @NonNull LatencyCalculator latencyCalculator,
                             @NonNull UcrTracker tracker,
                             @NonNull InternalTestFrequency testFrequency,
                             @NonNull Gson gson,
                             @NonNull EventBus eventBus,
                             @NonNull StatusSource statusSource,
                             @NonNull ScheduledExecutorService executor) {
        this.configSource = configSource;
        this.delegateFactory = delegateFactory;
        this.latencyCalculator = latencyCalculator;
        this.tracker = tracker;
        this.testFrequency = testFrequency;
        this.statusSource = statusSource;
        this.executor = executor;
        // Registration happens in the constructor, so events can reach this object as soon as it
        // is built.
        eventBus.register(this);
    }

    @Override
    public void onReceiveEvent(@NonNull Object event) {
        // Each CONNECTED event schedules its own measurement. Repeats for the same server are
        // filtered later by testFrequency, not here.
        if (event instanceof VpnStateEvent && ((VpnStateEvent) event).getState() == VpnState.CONNECTED) {
            executor.schedule(this::measure, DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void measure() {
        // When analytics is off, a null session is passed on and ends at the credentials check
        // below.
        configSource.isAnalyticsEnabled()
                .onSuccessTask(enabled -> enabled.getResult() == Boolean.TRUE ? statusSource.getStatus() : Task.<SessionInfo>forResult(null))
                .onSuccess(task -> {
                    SessionInfo info = task.getResult();
                    PartnerApiCredentials credentials = info == null ? null : info.getCredentials();
                    if (credentials == null) {
                        return null;
                    }
                    List<CredentialsServer> servers = credentials.getServers();
                    if (servers.isEmpty()) {
                        return null;
                    }
                    // Only the first server is measured, and its address serves as both the
                    // latency target and the frequency key.
                    String server = servers.get(0).getAddress();
                    if (!testFrequency.needTest(TEST_LATENCY, server)) {
                        return null;
                    }
                    long latency = latencyCalculator.calculate(server);
                    Map<String, String> props = new HashMap<>();
                    props.put("server_ip", server);
                    props.put("latency", String.valueOf(latency));
                    props.put("protocol", info.getTransport());
                    tracker.track(EVENT_LATENCY, props, this::trackOnDelegate);
                    // Recorded only after tracking returns, so if calculating or tracking throws,
                    // the server is tested again on the next connection.
                    testFrequency.testCompleted(TEST_LATENCY, server);
                    return null;
                })
                .continueWith(task -> {
                    // continueWith runs whether or not earlier steps failed, so a failure in any
                    // of them lands here and is logged.
                    if (task.isFaulted()) {
                        LOGGER.error(task.getError());
                    }
                    return null;
                });
    }

    private void trackOnDelegate(@NonNull Bundle bundle) {
        // The delegate is looked up afresh for each tracked bundle. When the factory gives null,
        // the event goes only to the internal tracker.
        configSource.internalTrackerDelegate().onSuccess(task -> {
            SdkTrackerDelegate delegate = delegateFactory.createDelegate(task.getResult());
            if (delegate != null) {
                delegate.track(EVENT_LATENCY, bundle);
            }
            return null;
        });
    }

    /**
     * The current session, as UnifiedSdkGlobal.getStatus gives it.
     */
    public interface StatusSource {
        @NonNull
        Task<SessionInfo> getStatus();
    }
}
