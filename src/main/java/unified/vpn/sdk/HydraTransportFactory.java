package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.concurrent.Executors;

/**
 * Makes the hydra transport (HydraTransportConfig names this factory), built like the blst one.
 */
public class HydraTransportFactory implements TransportFactory {

    @NonNull
    @Override
    public VpnTransport create(@NonNull Context context, @NonNull SocketProtector socketProtector,
                               @NonNull VpnRouter transportRouter, @NonNull VpnRouter probeRouter) {
        NetworkTypeSource networkTypeSource = DepsLocator.instance().provide(NetworkTypeSourceFactory.class)
                .create(Executors.newSingleThreadScheduledExecutor());
        HashMap<String, Object> probeDeps = new HashMap<>();
        probeDeps.put(PingProbeDepsFactory.EXTRA_CONTEXT, context);
        probeDeps.put(PingProbeDepsFactory.EXTRA_ROUTER, probeRouter);
        return new HydraTransport(context, HydraApi.getInstance(), transportRouter,
                DepsLocator.instance().provide(PingProbe.class, probeDeps), networkTypeSource);
    }
}
