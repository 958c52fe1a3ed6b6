/*
 * Talks to CredentialsContentProvider through ContentResolver.call, using named methods and
 * Bundles, and turns the replies into bolts Tasks. loadCredentials runs the provider call on the
 * background executor and turns the reply into VpnServiceCredentials with tracking data, or throws
 * the exception carried in the reply. The preload, cancel and reporting-params requests use the
 * same provider. checkCaptivePortal adapts the callback-style checker, replaceable through
 * setCaptivePortal, into a Task.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.CancellationToken;
import bolts.Task;
import bolts.TaskCompletionSource;

public class ServiceCredentials {

    @NonNull
    private final Context context;
    private final VpnRouter vpnRouter;
    @NonNull
    private CaptivePortalChecker captivePortalChecker;

    public ServiceCredentials(@NonNull Context context, @NonNull VpnRouter router) {
        this.context = context;
        // Default checker until setCaptivePortal replaces it. The field is read again on each
        // checkCaptivePortal call.
        this.captivePortalChecker = new DefaultCaptivePortalChecker();
        this.vpnRouter = router;
    }

    public void cancelLoad() {
        context.getContentResolver().call(
                CredentialsContentProvider.getContentProviderUri(context),
                "cancel_credentials",
                null,
                Bundle.EMPTY
        );
    }

    @NonNull
    public Task<Void> checkCaptivePortal(@NonNull Bundle params, @NonNull CancellationToken cancellationToken) {
        TaskCompletionSource<Void> tcs = new TaskCompletionSource<>();
        // The trySet calls let whichever of cancel, complete or error comes first decide the task,
        // and later outcomes are ignored.
        cancellationToken.register(tcs::trySetCancelled);
        try {
            captivePortalChecker.checkCaptivePortal(context, vpnRouter, new CompletableCallback() {
                @Override
                public void complete() {
                    tcs.trySetResult(null);
                }

                @Override
                public void error(@NonNull VpnException e) {
                    tcs.trySetError(e);
                }
            }, params);
        } catch (Throwable e) {
            // If the checker throws while starting, the check counts as passed: a task with a null
            // result is returned and the completion source is abandoned.
            return Task.forResult(null);
        }
        return tcs.getTask();
    }

    @NonNull
    public Task<Exception> handleReportingException(@NonNull Bundle extra, @Nullable Exception exception) {
        return Task.call(() -> {
            // Copied so the caller's Bundle is not written to. The original extra is also nested
            // under start_params.
            Bundle bundle = new Bundle(extra);
            bundle.putSerializable("exception", exception);
            bundle.putParcelable("start_params", extra);
            Bundle response = context.getContentResolver().call(
                    CredentialsContentProvider.getContentProviderUri(context),
                    "reporting_params",
                    null,
                    bundle);
            return VpnException.addTrackingParamsToException(exception, response);
        });
    }

    /**
     * The context parameter shadows the field and is the one used for the provider call. If
     * cancellationToken is cancelled before the background work starts, the task ends cancelled.
     */
    @NonNull
    public Task<VpnServiceCredentials> loadCredentials(
            @NonNull Context context,
            @NonNull String virtualLocation,
            @NonNull String reason,
            @NonNull ConnectionAttemptId connectionAttemptId,
            @NonNull AppPolicy appPolicy,
            @NonNull Bundle extra,
            boolean bleeding_edge,
            @Nullable CancellationToken cancellationToken
    ) {
        return Task
                .call(() -> {
                    Bundle bundle = new Bundle(extra);
                    bundle.putString("virtualLocation", virtualLocation);
                    bundle.putParcelable("connectionAttemptId", connectionAttemptId);
                    // bleeding_edge picks the provider method: true calls get_credentials, false
                    // calls load_credentials.
                    Bundle result = context.getContentResolver().call(
                            CredentialsContentProvider.getContentProviderUri(context),
                            bleeding_edge ? "get_credentials" : "load_credentials",
                            null,
                            bundle
                    );

                    if (result == null) {
                        throw NoCredsSourceException.returnNull();
                    } else {
                        // The class loader must be set before getParcelable so the Bundle can
                        // rebuild CredentialsResponse, an app class.
                        result.setClassLoader(getClass().getClassLoader());
                        CredentialsResponse response = result.getParcelable("response");
                        if (response != null) {
                            VpnServiceCredentials credentials = new VpnServiceCredentials(
                                    appPolicy,
                                    response.vpnParams,
                                    response.config,
                                    response.connectionTimeout,
                                    response.customParams,
                                    connectionAttemptId,
                                    response.trackingData,
                                    response.pkiCert
                            );
                            // Tracking data gets the reason and the location, with an empty
                            // location recorded as OPT. It also gets parent_caid from extra only
                            // when the response supplied none, and that value may be null.
                            credentials.trackingData.putString("reason", reason);
                            if (!virtualLocation.isEmpty()) {
                                credentials.trackingData.putString("vl_code", virtualLocation);
                            } else {
                                credentials.trackingData.putString("vl_code", "OPT");
                            }
                            if (!credentials.trackingData.containsKey("parent_caid")) {
                                credentials.trackingData.putString("parent_caid", extra.getString("parent_caid"));

                            }
                            return credentials;
                        } else {
                            // With no response, the provider's exception is used, or returnEmpty
                            // if there is none. A VpnException is thrown as is and anything else
                            // is wrapped in CredentialsLoadException, so the task faults.
                            Throwable exception = (Throwable) result.getSerializable("exception");
                            if (exception == null) {
                                exception = NoCredsSourceException.returnEmpty();
                            }
                            if (exception instanceof VpnException) {
                                throw (VpnException) exception;
                            }
                            throw new CredentialsLoadException(exception);
                        }
                    }
                },
                        Task.BACKGROUND_EXECUTOR,
                        cancellationToken
                );
    }

    @NonNull
    public Task<VpnServiceCredentials> requestPreloadCredentialsAfterSuccessfulConnect(
            @NonNull Task<VpnServiceCredentials> credentialsTask,
            @NonNull String virtualLocation,
            @NonNull Bundle extra
    ) {
        // The preload request is sent synchronously on the calling thread. credentialsTask is
        // returned untouched and is not waited on.
        Bundle bundle = new Bundle(extra);
        bundle.putString("virtualLocation", virtualLocation);
        context.getContentResolver().call(
                CredentialsContentProvider.getContentProviderUri(context),
                "preload_credentials",
                null,
                bundle
        );
        return credentialsTask;
    }

    public void setCaptivePortal(@NonNull CaptivePortalChecker portalChecker) {
        this.captivePortalChecker = portalChecker;
    }
}
