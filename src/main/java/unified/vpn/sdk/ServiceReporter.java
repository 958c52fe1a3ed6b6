/*
 * Reports connection start and end events through a ConnectionEventsReporter. onTransportChanged
 * must create that reporter first, because the report methods require it to be non-null. A start
 * report first resolves the exception to attach, either straight from merged credentials or
 * through the provider's reporting params, and only then reports. A CancellationTokenSource,
 * replaced on each start, lets cancelReport and stopVpn cancel the start report that is still
 * pending.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.CancellationToken;
import bolts.CancellationTokenSource;
import bolts.Task;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.concurrent.ScheduledExecutorService;

public class ServiceReporter {
    @Nullable
    private ConnectionEventsReporter connectionEventsReporter;
    @NonNull
    private final StateHolder stateHolder;
    @NonNull
    private final ServiceCredentials serviceCredentials;
    @NonNull
    private final ReportingExceptionHandler reportingExceptionHandler;
    /**
     * Replaced on each reportConnectionStart, so cancelling reaches only the pending report of the
     * latest start.
     */
    @NonNull
    private CancellationTokenSource awaitReportingToken;
    private ScheduledExecutorService executorService;

    public ServiceReporter(
            @NonNull StateHolder stateHolder,
            @NonNull ScheduledExecutorService scheduledExecutorService,
            @NonNull ServiceCredentials serviceCredentials,
            @NonNull ReportingExceptionHandler reportingExceptionHandler) {
        this.awaitReportingToken = new CancellationTokenSource();
        this.stateHolder = stateHolder;
        this.executorService = scheduledExecutorService;
        this.serviceCredentials = serviceCredentials;
        this.reportingExceptionHandler = reportingExceptionHandler;
    }

    @NonNull
    private Task<Exception> reportingException(
            @NonNull Bundle extra,
            @Nullable Exception exception,
            @NonNull Bundle replace
    ) {
        // The provider is asked for reporting params, and handleTrackingException then gets that
        // result together with replace. A failed provider call gives a null result here.
        return serviceCredentials.handleReportingException(extra, exception)
                .continueWith(task -> VpnException.handleTrackingException(task.getResult(), replace));
    }

    public void cancelReport() {
        awaitReportingToken.cancel();
    }

    public void onTransportChanged(
            @NonNull NetworkFullProbe networkProbe,
            @NonNull NetworkTypeSource networkTypeSource,
            @NonNull ConnectionEventsReporter.ConnectionStatusSource connectionStatusSource
    ) {
        // Each transport change builds a new reporter, and both start and end reports made after
        // this use it.
        connectionEventsReporter = new ConnectionEventsReporter(
                networkProbe,
                connectionStatusSource,
                networkTypeSource,
                reportingExceptionHandler,
                executorService
        );

    }

    @NonNull
    public Task<EventConnectionEnd> reportConnectionEnd(
            boolean routeUpdateReceived,
            @Nullable EventConnectionStart eventConnectionStart,
            @NonNull String reason,
            @Nullable Exception exception
    ) {
        // With no route update, the task fails with a bare RuntimeException. With a route update
        // but no start event, it succeeds with null. Otherwise the end is reported with traffic
        // stats read at this moment.
        if (routeUpdateReceived) {
            if (eventConnectionStart != null) {
                return ObjectHelper.requireNonNull(connectionEventsReporter).reportConnectionEnd(
                        eventConnectionStart,
                        reason,
                        stateHolder.getTrafficStats(),
                        exception
                );
            } else {
                return Task.forResult(null);
            }
        } else {
            return Task.forError(new RuntimeException());
        }
    }

    @NonNull
    public Task<EventConnectionStart> reportConnectionStart(
            @NonNull Bundle extra,
            @NonNull String location,
            @NonNull Task<VpnServiceCredentials> creds,
            @Nullable VpnServiceCredentials mergedCreds
    ) {
        // Cancels any start report still waiting from the previous call before a fresh source is
        // made.
        awaitReportingToken.cancel();
        awaitReportingToken = new CancellationTokenSource();
        Bundle params;
        Task<Exception> exception;
        if (mergedCreds != null) {
            params = mergedCreds.trackingData;
            // getError is null unless creds has faulted. With merged credentials their tracking
            // data is used and the provider is not asked. Otherwise one empty Bundle is both the
            // replace target and the params reported later.
            exception = Task.forResult(creds.getError());
        } else {
            params = new Bundle();
            exception = reportingException(
                    extra, creds.getError(), params);
        }

        // Captured now, so replacing the field on a later start does not affect this chain.
        CancellationToken cancellationToken = awaitReportingToken.getToken();
        // Checked now, so a missing reporter throws from this method instead of faulting the
        // returned task.
        ConnectionEventsReporter reporter = ObjectHelper.requireNonNull(connectionEventsReporter);
        // continueWithTask runs even if the exception lookup failed, and its result is then null.
        return exception
                .continueWithTask(task -> reporter.reportConnectionStart(
                        location,
                        stateHolder.getConnectionAttemptId(),
                        cancellationToken,
                        params,
                        task.getResult()
                ));
    }

    public void stopVpn() {
        // Any Throwable from cancelling is swallowed, so stopping never fails here.
        try {
            awaitReportingToken.cancel();
        } catch (Throwable e) {
            // no op
        }
    }
}
