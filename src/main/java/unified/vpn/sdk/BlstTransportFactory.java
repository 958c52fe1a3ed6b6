package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Makes the blst transport (BlstTransportConfig names this factory): Hydra's engine with the blst
 * protocol name, from the same parts as the hydra one.
 */
public class BlstTransportFactory extends HydraTransportFactory {

    @NonNull
    @Override
    protected VpnTransport transport(@NonNull Context context, @NonNull VpnRouter transportRouter,
                                     @NonNull PingProbe probe, @NonNull NetworkTypeSource networkTypeSource) {
        return new BlstTransport(context, HydraApi.getInstance(), transportRouter, probe, networkTypeSource);
    }
}
