/*
 * Builds a PingProbe from an extras map that must hold a Context under "context" and a VpnRouter
 * under "router"; a missing map or either missing value yields null. When a probe was passed to
 * the testing constructor, create returns that same instance. Otherwise each call wires a fresh
 * chain: ProtectedDns and PingService feed a PingTestService, which the new probe wraps.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Map;

public class PingProbeDepsFactory implements DepsLocator.DepsFactory<PingProbe> {

    @NonNull
    public static final String EXTRA_CONTEXT = "context";
    @NonNull
    public static final String EXTRA_ROUTER = "router";

    @Nullable
    private final PingProbe pingProbe;

    public PingProbeDepsFactory() {
        this.pingProbe = null;
    }

    @VisibleForTesting
    public PingProbeDepsFactory(@Nullable PingProbe decodeTransportToPingProbeFactory) {
        this.pingProbe = decodeTransportToPingProbeFactory;
    }

    @Override
    @Nullable
    public PingProbe create(@Nullable Map<String, Object> extras) {
        if(extras == null) {
            return null;
        }
        // The casts throw ClassCastException if a key holds a value of another type; only an
        // absent value is treated as null.
        Context context = (Context) extras.get(EXTRA_CONTEXT);
        VpnRouter vpnRouter = (VpnRouter) extras.get(EXTRA_ROUTER);
        if (context != null && vpnRouter != null) {
            return pingProbe == null ? createPingService(context, vpnRouter) : pingProbe;
        } else {
            return null;
        }
    }

    @NonNull
    private PingProbe createPingService(@NonNull Context context, @NonNull VpnRouter vpnRouter) {
        ProtectedDns systemDnsServiceProtectedDns = ProtectedDns.create(context, vpnRouter);

        PingService pingService = new PingService(
                context, vpnRouter);

        final PingTestService pingTestService = new PingTestService(
                pingService,
                systemDnsServiceProtectedDns);


        return new PingProbe(
                pingTestService
        );
    }
}
