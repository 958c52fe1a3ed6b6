/*
 * Acts as a VpnTransport that forwards every operation to one concrete transport, chosen at
 * connect time, created on demand and cached by config name. prepareStartVpn picks the transport
 * from the session's preferred name and the transport list loaded from the config source. startVpn
 * picks it again from the credentials. Both go through ensureTransport, which moves registered
 * callbacks from the old delegate to the new one. Until a transport has been chosen, or if
 * creation fails, queries return empty defaults (empty status, zero counts, empty strings) and
 * commands do nothing.
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchableTransport extends VpnTransport {
    @NonNull
    private static final Logger LOGGER = Logger.create("SwitchableTransport");
    /**
     * Delegate that every overridden method forwards to; it is null before the first selection or
     * after the factory returned no transport. Methods copy it to a local first, so a single null
     * check covers the call even if it is switched concurrently.
     */
    @Nullable
    public VpnTransport currentTransport = null;

    /**
     * Cache keyed by TransportConfig name, so switching back to a transport reuses the same
     * instance.
     */
    @NonNull
    private Map<String, VpnTransport> transportMap = new HashMap<>();

    @NonNull
    private final SwitchableSourceFactory sourceFactory;
    @NonNull
    private SwitcherParametersReader switcherParametersReader;
    @NonNull
    private final SocketProtector socketProtector;
    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final VpnRouter transportRoute;
    @NonNull
    private final VpnRouter probeRoute;


    public SwitchableTransport(@NonNull SwitchableSourceFactory sourceFactory,
                               @NonNull SwitcherParametersReader switcherParametersReader,
                               @NonNull UnifiedSdkConfigSource configSource,
                               @NonNull SocketProtector socketProtector,
                               @NonNull VpnRouter transportRoute,
                               @NonNull VpnRouter probeRoute,
                               @NonNull NetworkTypeSource networkTypeSource) {
        this.sourceFactory = sourceFactory;
        this.switcherParametersReader = switcherParametersReader;
        this.socketProtector = socketProtector;
        this.configSource = configSource;
        this.transportRoute = transportRoute;
        this.probeRoute = probeRoute;
    }

    /**
     * Looks up or creates the transport for the config and makes it current. When the delegate
     * changes, each callback in the inherited callbacks collection is removed from the previous
     * transport and added to the new one, so listeners follow only the active delegate. If the
     * factory returns null, nothing is cached, the current transport becomes null, and callbacks
     * are still detached from the previous one.
     */
    private void ensureTransport(@NonNull TransportConfig transportConfig)
            throws InvalidTransportException {
        VpnTransport previous = currentTransport;
        currentTransport = transportMap.get(transportConfig.getName());
        if (currentTransport == null) {
            currentTransport = sourceFactory.createTransport(
                    transportConfig.getVpnTransportClassSpec().getType(), transportRoute,
                    probeRoute, socketProtector);
            if (currentTransport != null) {
                this.transportMap.put(transportConfig.getName(), currentTransport);
            }
        }
        if (currentTransport != previous) {
            for (VpnTransportCallback callback : callbacks) {
                if (previous != null) {
                    previous.removeTransportCallback(callback);
                }
                if (currentTransport != null) {
                    currentTransport.addTransportCallback(callback);
                }
            }
        }
    }

    @Nullable
    private TransportConfig getTransportConfig(@NonNull Bundle extra)
            throws InterruptedException, InvalidTransportException {

        // Reads session preferences from the extras, then blocks until the transport list has
        // loaded; a null result is treated as no match by selectTransport.
        SwitcherStartConfig switcherStartConfig = switcherParametersReader.read(extra);
        Task<List<TransportConfig>> loadTask = configSource.loadTransports();
        loadTask.waitForCompletion();
        return selectTransport(switcherStartConfig, loadTask.getResult());
    }

    @Nullable
    private TransportConfig selectTransport(@NonNull SwitcherStartConfig startConfig,
                                            @Nullable List<TransportConfig> transports) {
        if (transports != null) {
            if (transports.size() == 1 && TextUtils.isEmpty(startConfig.getSessionConfig().getTransport())) {
                // if there is no preference from the server we assume that there is only one transport supported
                return transports.get(0);
            }
            // Exact, case-sensitive name match against the preferred transport. With configs [a,
            // b] and preference "b" this returns b. With no match it returns null, and the caller
            // leaves the current delegate in place.
            for (TransportConfig transportConfig : transports) {
                if (transportConfig.getName().equals(startConfig.getSessionConfig().getTransport())) {
                    return transportConfig;
                }
            }
        }
        return null;
    }

    @Override
    public void abortPerformanceTest() {
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            currentTransport.abortPerformanceTest();
        }
    }

    @Override
    public void addTransportCallback(@NonNull VpnTransportCallback callback) {
        // Registers with the base class first so a later ensureTransport can move this callback to
        // a new delegate, then attaches it to the current one.
        super.addTransportCallback(callback);
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            currentTransport.addTransportCallback(callback);
        }
    }

    @Override
    @NonNull
    public ConnectionStatus getConnectionStatus() {
        VpnTransport currentTransport = this.currentTransport;
        return currentTransport != null ? currentTransport.getConnectionStatus() : ConnectionStatus.empty();
    }

    @Override
    public int getScannedConnectionsCount(@NonNull String transport) {
        VpnTransport currentTransport = this.currentTransport;
        return currentTransport != null ? currentTransport.getScannedConnectionsCount(transport) : 0;
    }

    @Override
    public int getSessionScannedConnectionsCount() {
        VpnTransport currentTransport = this.currentTransport;
        return currentTransport != null ? currentTransport.getSessionScannedConnectionsCount() : 0;
    }

    @Override
    @NonNull
    public String getTransportName() {
        VpnTransport currentTransport = this.currentTransport;
        return currentTransport != null ? currentTransport.getTransportName() : "";
    }

    @Override
    @NonNull
    public List<NetworkProbe> getTransportSpecificProbes() {
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            return currentTransport.getTransportSpecificProbes();
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public boolean isSupportsPersistTun() {
        VpnTransport currentTransport = this.currentTransport;
        return currentTransport != null && currentTransport.isSupportsPersistTun();
    }

    @Override
    public void performVoidOperation(int operation, @NonNull Bundle args) {
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            currentTransport.performVoidOperation(operation, args);
        }
    }

    @Override
    public void prepareStartVpn(@NonNull Bundle extra) {
        // Any failure, including interruption while waiting for configs or an invalid transport,
        // is logged and swallowed, so preparation never throws to the caller.
        try {
            TransportConfig transportConfig = getTransportConfig(extra);
            if (transportConfig != null) {
                ensureTransport(transportConfig);
            }
            // When no config matched, this is still the delegate chosen earlier, if any, and that
            // one is prepared.
            VpnTransport currentTransport = this.currentTransport;
            if (currentTransport != null) {
                currentTransport.prepareStartVpn(extra);
            }
        } catch (Throwable t) {
            LOGGER.error(t);
        }
    }

    @Override
    public void removeTransportCallback(@NonNull VpnTransportCallback callback) {
        // Detaches from the base list and the current delegate; a previous delegate already lost
        // this callback during the last switch.
        super.removeTransportCallback(callback);
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            currentTransport.removeTransportCallback(callback);
        }
    }

    @Override
    public void resetScannedConnectionsCount() {
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            currentTransport.resetScannedConnectionsCount();
        }
    }

    @Override
    public void startPerformanceTest(@NonNull String serverId, @NonNull String requestId) {
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            currentTransport.startPerformanceTest(serverId, requestId);
        }
    }

    @Override
    public void startVpn(@NonNull VpnServiceCredentials credentials,
                         @NonNull VpnTunFactory tunFactory) throws VpnException {
        // Selection here comes from the credentials rather than the extras, and may replace the
        // delegate picked in prepareStartVpn.
        ensureTransport(switcherParametersReader.transportConfig(credentials));
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            currentTransport.startVpn(credentials, tunFactory);
        } else {
            // With no transport to start, the failure is reported through notifyDisconnected with
            // an InvalidTransportException instead of being thrown.
            notifyDisconnected(new InvalidTransportException());
        }
    }

    @Override
    public void stopVpn() {
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            currentTransport.stopVpn();
        }
    }

    @Override
    public void updateConfig(@NonNull VpnServiceCredentials credentials) {
        // Only the active delegate receives the new credentials; cached inactive transports are
        // not updated here.
        VpnTransport currentTransport = this.currentTransport;
        if (currentTransport != null) {
            currentTransport.updateConfig(credentials);
        }
    }

    @Override
    @NonNull
    public String version() {
        VpnTransport currentTransport = this.currentTransport;
        return currentTransport != null ? currentTransport.version() : "";
    }


}
