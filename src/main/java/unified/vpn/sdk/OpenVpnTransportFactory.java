package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in: the OpenVPN engine is a native library this build does not have. The transport it
 * makes refuses to start with a transport error, so the SDK moves on as after any failed transport.
 */
public class OpenVpnTransportFactory implements TransportFactory {

    static final int ENGINE_MISSING = -1;

    @NonNull
    @Override
    public VpnTransport create(@NonNull Context context, @NonNull SocketProtector socketProtector,
                               @NonNull VpnRouter transportRouter, @NonNull VpnRouter probeRouter) {
        return new VpnTransport() {
            @Override
            public void startVpn(@NonNull VpnServiceCredentials credentials, @NonNull VpnTunFactory tunFactory)
                    throws VpnException {
                throw new VpnTransportException(ENGINE_MISSING, "no OpenVPN engine in this build");
            }

            @Override
            public void stopVpn() {
            }

            @Override
            public void updateConfig(@NonNull VpnServiceCredentials credentials) {
            }

            @Override
            public void prepareStartVpn(@NonNull Bundle extra) {
            }

            @NonNull
            @Override
            public ConnectionStatus getConnectionStatus() {
                return ConnectionStatus.empty();
            }

            @NonNull
            @Override
            public String getTransportName() {
                return "openvpn";
            }

            @NonNull
            @Override
            public String version() {
                return "";
            }

            @NonNull
            @Override
            public List<NetworkProbe> getTransportSpecificProbes() {
                return Collections.emptyList();
            }

            @Override
            public boolean isSupportsPersistTun() {
                return false;
            }

            @Override
            public void performVoidOperation(int operation, @NonNull Bundle args) {
            }

            @Override
            public void startPerformanceTest(@NonNull String serverId, @NonNull String requestId) {
            }

            @Override
            public void abortPerformanceTest() {
            }

            @Override
            public int getScannedConnectionsCount(@NonNull String category) {
                return 0;
            }

            @Override
            public int getSessionScannedConnectionsCount() {
                return 0;
            }

            @Override
            public void resetScannedConnectionsCount() {
            }
        };
    }
}
