/*
 * Builds a VpnRouter in two async steps: it first loads the last stored SessionConfig, then asks
 * RemoteVpnBolts for the router. Once both results are in, it wraps the router in a
 * ControlableVpnRouter tagged with tag, or yields null. The alwaysAllow flag, fixed at
 * construction, decides both the wrapper's boolean and whether a missing session config still
 * gives a router.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import bolts.Continuation;
import bolts.Task;

public class RouterProvider {

    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final String tag;
    @NonNull
    private final RemoteVpnBolts remoteVpnBolts;
    /**
     * False when built with the three-argument constructor.
     */
    private final boolean alwaysAllow;

    public RouterProvider(@NonNull UnifiedSdkConfigSource configSource, @NonNull String tag, @NonNull RemoteVpnBolts remoteVpnBolts) {
        this(configSource, tag, remoteVpnBolts, false);
    }

    public RouterProvider(@NonNull UnifiedSdkConfigSource configSource, @NonNull String tag, @NonNull RemoteVpnBolts remoteVpnBolts, boolean alwaysAllow) {
        this.configSource = configSource;
        this.tag = tag;
        this.remoteVpnBolts = remoteVpnBolts;
        this.alwaysAllow = alwaysAllow;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    @NonNull
    public Task<VpnRouter> provide() {
        return configSource.loadLastStart()
                .continueWithTask(task -> {
                    // May be null, and the nested continuation checks for that, so the config is
                    // captured here rather than required.
                    final SessionConfig sessionConfig = task.getResult();
                    return remoteVpnBolts.getVpnRouter()
                            .continueWith(new Continuation<VpnRouter, VpnRouter>() {
                                @Override
                                public VpnRouter then(@NonNull Task<VpnRouter> task1) throws Exception {
                                    VpnRouter vpnRouter = task1.getResult();
                                    // The wrapper's flag is false only when keep-VPN-on-reconnect
                                    // is set and alwaysAllow is false. So keep=true with
                                    // alwaysAllow=false gives false, keep=false gives true, and
                                    // alwaysAllow=true always gives true.
                                    if (vpnRouter != null && sessionConfig != null) {
                                        return new ControlableVpnRouter(!(sessionConfig.isKeepVpnOnReconnect() && !alwaysAllow), vpnRouter, tag);
                                    } else if (alwaysAllow && vpnRouter != null) {
                                        return new ControlableVpnRouter(true, vpnRouter, tag);
                                    }
                                    // A null router, or a null config without alwaysAllow,
                                    // completes the task with a null result instead of failing it.
                                    return null;
                                }
                            });
                });
    }

}
