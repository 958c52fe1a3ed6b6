/*
 * Runs the Hydra transport under the blst protocol name, adding nothing to HydraTransport beyond
 * that name.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class BlstTransport extends HydraTransport {

    /**
     * Protocol name and transport id are separate constants holding the same string, so either can
     * change without the other.
     */
    public static final String BLST_PROTOCOL = "blst";

    @NonNull
    public static final String BLST_TRANSPORT_ID = "blst";

    public BlstTransport(@NonNull Context context,
                         @NonNull HydraApi hydraApi,
                         @NonNull VpnRouter router,
                         @NonNull PingProbe probe,
                         @NonNull NetworkTypeSource networkTypeSource) {
        // The short form leaves mobile-internet support and the executors to the superclass
        // constructor.
        super(context, hydraApi, router, probe, networkTypeSource);
    }

    public BlstTransport(
            @NonNull Context context,
            @NonNull HydraApi hydraApi,
            @NonNull VpnRouter router,
            @NonNull PingProbe probe,
            boolean isMobileInternetSupported,
            @NonNull NetworkTypeSource networkTypeSource,
            @NonNull ScheduledExecutorService scheduledExecutorService,
            @NonNull Executor executor) {
        // Arguments are reordered for the superclass: the mobile-internet flag goes after
        // networkTypeSource.
        super(context, hydraApi, router, probe, networkTypeSource,
                isMobileInternetSupported, scheduledExecutorService, executor);
    }

    @NonNull
    @Override
    public String getProtocolName() {
        return BLST_PROTOCOL;
    }
}
