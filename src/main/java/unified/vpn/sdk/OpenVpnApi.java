package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One version of the OpenVPN engine.
 */
public interface OpenVpnApi {

    void stop();

    /**
     * The address the tunnel got, read from the engine's socket name and interface.
     */
    @Nullable
    String parseConnectedIp(@NonNull String sockName, @NonNull String iface);

    boolean start(@NonNull OpenVpnConfigWrapper config, @NonNull VpnTunFactory vpnTunFactory,
                  @NonNull VpnTunParams params, @NonNull OpenVPNThread.ICallbackDelegate callbackDelegate);
}
