package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.concurrent.Executors;

/**
 * Makes the hydra transport (HydraTransportConfig names this factory) from the parts it needs: the
 * network type source and a ping probe through the probe router.
 */
public class HydraTransportFactory implements TransportFactory {

    @NonNull
    @Override
    public VpnTransport create(@NonNull Context context, @NonNull SocketProtector socketProtector,
                               @NonNull VpnRouter transportRouter, @NonNull VpnRouter probeRouter) {
        NetworkTypeSource networkTypeSource = DepsLocator.instance().provide(NetworkTypeSourceFactory.class)
                .create(Executors.newSingleThreadScheduledExecutor());
        // The probe pings through the probe router; its factory builds it from these extras.
        HashMap<String, Object> probeDeps = new HashMap<>();
        probeDeps.put(PingProbeDepsFactory.EXTRA_CONTEXT, context);
        probeDeps.put(PingProbeDepsFactory.EXTRA_ROUTER, probeRouter);
        return transport(context, transportRouter, DepsLocator.instance().provide(PingProbe.class, probeDeps),
                networkTypeSource);
    }

    @NonNull
    protected VpnTransport transport(@NonNull Context context, @NonNull VpnRouter transportRouter,
                                     @NonNull PingProbe probe, @NonNull NetworkTypeSource networkTypeSource) {
        return new HydraTransport(context, HydraApi.getInstance(), transportRouter, probe, networkTypeSource);
    }
}
