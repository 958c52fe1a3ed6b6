/*
 * Receives the parts of the VPN service config that changed: captive portal checker, reconnect
 * settings, and transport factory.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface VpnConfigChangeListener {

    void onCaptivePortalChanged(@NonNull CaptivePortalChecker captivePortalChecker);

    void onReconnectionSettingChanged(@NonNull ReconnectSettings settings);

    /**
     * The transport factory and network probe factory always arrive together in one call.
     */
    void onVpnTransportChanged(@NonNull TransportFactory transportFactory, @NonNull NetworkProbeFactory networkProbeFactory);
}
