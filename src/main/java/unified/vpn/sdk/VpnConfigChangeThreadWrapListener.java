/*
 * Forwards each config-change callback to a wrapped listener by handing it to an executor. The
 * wrapped listener therefore runs on whatever thread the executor picks, and the caller returns
 * without waiting for it. The arguments are captured as they are and passed through unchanged, so
 * the order of delivery depends only on the executor.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class VpnConfigChangeThreadWrapListener implements VpnConfigChangeListener {

    @NonNull
    private final Executor executor;
    @NonNull
    private final VpnConfigChangeListener listener;

    public VpnConfigChangeThreadWrapListener(@NonNull Executor executor, @NonNull VpnConfigChangeListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onCaptivePortalChanged(@NonNull CaptivePortalChecker captivePortalChecker) {
        executor.execute(() -> listener.onCaptivePortalChanged(captivePortalChecker));
    }

    @Override
    public void onReconnectionSettingChanged(@NonNull ReconnectSettings settings) {
        executor.execute(() -> listener.onReconnectionSettingChanged(settings));
    }

    @Override
    public void onVpnTransportChanged(@NonNull TransportFactory transportFactory, @NonNull NetworkProbeFactory networkProbeFactory) {
        executor.execute(() -> listener.onVpnTransportChanged(transportFactory, networkProbeFactory));
    }
}
