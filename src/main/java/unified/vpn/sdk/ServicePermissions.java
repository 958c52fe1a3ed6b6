/*
 * Delegates start and stop to StartVPNServiceShadowActivity with the stored Context. start returns
 * that activity's task, which the given token can cancel.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import bolts.CancellationToken;
import bolts.Task;

public class ServicePermissions {

    @NonNull
    private final Context context;

    public ServicePermissions(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public Task<Void> start(@NonNull CancellationToken cancellationToken) {
        return StartVPNServiceShadowActivity.start(
                context,
                cancellationToken
        );
    }

    public void stop() {
        StartVPNServiceShadowActivity.stop(context);
    }
}
