package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Tells, before the VPN starts, whether the network holds the device behind a captive portal
 * (error with CaptivePortalException) or not (complete).
 */
public interface CaptivePortalChecker {

    void checkCaptivePortal(@NonNull Context context, @NonNull VpnRouter vpnRouter,
                            @NonNull CompletableCallback callback, @NonNull Bundle params);
}
