package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.concurrent.Executors;

/**
 * Makes the blst transport (BlstTransportConfig names this factory): Hydra's engine with the blst
 * protocol name.
 */
public class BlstTransportFactory implements TransportFactory {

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
        return new BlstTransport(context, HydraApi.getInstance(), transportRouter,
                DepsLocator.instance().provide(PingProbe.class, probeDeps), networkTypeSource);
    }
}
