package unified.vpn.sdk;

import android.net.VpnService;

import androidx.annotation.NonNull;

import bolts.CancellationTokenSource;

/**
 * The app-side check and request of the VPN permission.
 */
public class VpnPermissions {

    public static boolean granted() {
        return VpnService.prepare(UnifiedSdkGlobal.getContext()) == null;
    }

    /**
     * Shows the system prompt when needed; a refusal reaches error() as
     * VpnPermissionDeniedException.
     */
    public static void request(@NonNull CompletableCallback callback) {
        new ServicePermissions(UnifiedSdkGlobal.getContext())
                .start(new CancellationTokenSource().getToken())
                .continueWith(task -> {
                    if (task.isFaulted()) {
                        callback.error(VpnException.cast(task.getError()));
                    } else if (task.isCancelled()) {
                        callback.error(new VpnPermissionDeniedException());
                    } else {
                        callback.complete();
                    }
                    return null;
                });
    }
}
