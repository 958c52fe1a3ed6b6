/*
 * Passes each VPN call bundle to every callback in the list inside a single executor task, so the
 * caller does not wait. An exception from one callback is logged, and the remaining callbacks
 * still get the same bundle. A failure to submit the task is not caught here and reaches the
 * caller.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import bolts.Task;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Hands each VPN call to every callback in the list, on the executor.
 */
public class CompositeVpnCallListener implements VpnCallback {

    @NonNull
    private final List<VpnCallback> callbacks;
    @NonNull
    private final Logger logger;
    @NonNull
    private final Executor executor;

    public CompositeVpnCallListener(@NonNull List<VpnCallback> callbacks, @NonNull Logger logger, @NonNull Executor executor) {
        this.callbacks = callbacks;
        this.logger = logger;
        this.executor = executor;
    }

    @Override
    public void onVpnCall(@NonNull Bundle parcelable) {
        Task.call(() -> {
            for (VpnCallback callback : callbacks) {
                try {
                    callback.onVpnCall(parcelable);
                } catch (Throwable t) {
                    logger.error(t);
                }
            }
            return null;
        }, executor);
    }
}
