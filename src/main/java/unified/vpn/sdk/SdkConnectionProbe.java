/*
 * Times one HTTPS GET to a fixed address through the network layer and turns its outcome into a
 * ProbeTestResult named "http". The duration is wall-clock time from just before the request to
 * the callback. A failed request does not fault the task; it completes with success false and the
 * error message.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.HashMap;

/**
 * Checks that HTTPS requests get through the current connection.
 */
public class SdkConnectionProbe {

    @NonNull
    static final String PROBE_URL = "https://api64.ipify.org/?format=json";

    @NonNull
    private final OkHttpNetworkLayer networkLayer;

    public SdkConnectionProbe(@NonNull OkHttpNetworkLayer networkLayer) {
        this.networkLayer = networkLayer;
    }

    @NonNull
    public Task<ProbeTestResult> probe() {
        // trySetResult keeps only the first result, so a second callback from the network layer
        // cannot fail the task.
        TaskCompletionSource<ProbeTestResult> tcs = new TaskCompletionSource<>();
        long start = System.currentTimeMillis();
        networkLayer.getFullRequest(PROBE_URL, new HashMap<>(), new ApiCallback<CallbackData>() {
            @Override
            public void success(@NonNull ApiRequest request, @NonNull CallbackData result) {
                tcs.trySetResult(new ProbeTestResult("http", true, "", System.currentTimeMillis() - start));
            }

            @Override
            public void failure(@NonNull PartnerRequestException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // throwing.
                tcs.trySetResult(new ProbeTestResult("http", false, String.valueOf(e.getMessage()),
                        System.currentTimeMillis() - start));
            }
        });
        return tcs.getTask();
    }
}
