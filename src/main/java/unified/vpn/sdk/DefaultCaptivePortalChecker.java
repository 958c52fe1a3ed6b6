/*
 * Reports a captive portal through the callback based on the system's view of the active network.
 * When the capability is present the callback gets error with CaptivePortalException; otherwise it
 * gets complete.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Asks the system: a network the system found a captive portal on has NET_CAPABILITY_CAPTIVE_PORTAL.
 * No request of its own goes out.
 */
public class DefaultCaptivePortalChecker implements CaptivePortalChecker {

    @Override
    public void checkCaptivePortal(@NonNull Context context, @NonNull VpnRouter vpnRouter,
                                   @NonNull CompletableCallback callback, @NonNull Bundle params) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        // A null manager, no active network or no capabilities each fall through to complete, so
        // missing information counts as no portal.
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) {
            callback.error(new CaptivePortalException());
        } else {
            callback.complete();
        }
    }
}
