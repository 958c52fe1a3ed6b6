/*
 * Runs a VPN session on the native Hydra engine through HydraApi. startVpn loads the library,
 * writes the credentials' config to one file in the cache directory, replaces any open tun with a
 * newly established one, draws a new session id, and starts the engine with that file's path and
 * the shared listener. stopVpn stops the engine, closes the tun and clears the id. The listener is
 * the engine's way back: it hands out the tun descriptor, and it passes state and byte counts to
 * the executor before any notify method runs. The tun and sessionId fields are the state these
 * paths share; the remaining methods forward queries and commands to HydraApi.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.hdr.HydraConnInfo;
import com.anchorfree.hdr.HydraHeaderListener;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The Hydra transport: writes the patched config where the native engine (HydraApi) reads it,
 * establishes the tun device, starts the engine and turns its reports (state, bytes) into
 * transport callbacks, on the executor.
 */
public class HydraTransport extends VpnTransport {

    /**
     * Returned by getProtocolName and getTransportName, and used by HydraTransportConfig to
     * register this transport.
     */
    public static final String HYDRA_PROTOCOL = "hydra";
    /**
     * Fixed name under the cache directory, so each start or config update overwrites the same
     * file.
     */
    private static final String CONFIG_FILE = "hydra.config.json";
    private static final Logger LOGGER = Logger.create("HydraTransport");

    @NonNull
    private final Context context;
    @NonNull
    private final HydraApi hydraApi;
    @NonNull
    private final VpnRouter router;
    @NonNull
    private final PingProbe probe;
    @NonNull
    private final NetworkTypeSource networkTypeSource;
    private final boolean isMobileInternetSupported;
    @NonNull
    private final Executor executor;
    /**
     * Null when no tun is open; startVpn replaces it, closeTun clears it, and the engine reads it
     * through onHydraTun.
     */
    @Nullable
    private ParcelFileDescriptor tun;
    /**
     * A new random UUID is drawn on each startVpn before the engine starts; stopVpn resets it to
     * empty, and getConnectionStatus reports it.
     */
    @NonNull
    private String sessionId = "";

    public HydraTransport(@NonNull Context context,
                          @NonNull HydraApi hydraApi,
                          @NonNull VpnRouter router,
                          @NonNull PingProbe probe,
                          @NonNull NetworkTypeSource networkTypeSource) {
        // Defaults to mobile internet supported and a new single-thread executor, so listener
        // callbacks run one at a time in the order they arrive.
        this(context, hydraApi, router, probe, networkTypeSource, true,
                Executors.newSingleThreadScheduledExecutor(), Executors.newSingleThreadExecutor());
    }

    public HydraTransport(@NonNull Context context,
                          @NonNull HydraApi hydraApi,
                          @NonNull VpnRouter router,
                          @NonNull PingProbe probe,
                          @NonNull NetworkTypeSource networkTypeSource,
                          boolean isMobileInternetSupported,
                          @NonNull ScheduledExecutorService scheduledExecutorService,
                          @NonNull Executor executor) {
        this.context = context;
        this.hydraApi = hydraApi;
        this.router = router;
        this.probe = probe;
        this.networkTypeSource = networkTypeSource;
        this.isMobileInternetSupported = isMobileInternetSupported;
        this.executor = executor;
    }

    @NonNull
    public String getProtocolName() {
        return HYDRA_PROTOCOL;
    }

    @NonNull
    private File writeConfig(@NonNull String config) throws IOException {
        File file = new File(context.getCacheDir(), CONFIG_FILE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(config.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @NonNull
    private final HydraHeaderListener listener = new HydraHeaderListener() {
        @Override
        public void onHydraState(int state, int error, String message) {
            // Moves engine callbacks onto the executor, so notify methods run on its thread rather
            // than the engine's. Only connected and error states are acted on; other states are
            // dropped. An error passes the engine's code and message into the disconnect.
            executor.execute(() -> {
                if (state == STATE_CONNECTED) {
                    notifyConnected();
                } else if (state == STATE_ERROR) {
                    notifyDisconnected(new VpnTransportException(error, message));
                }
            });
        }

        @Override
        public void onHydraTraffic(long bytesTx, long bytesRx) {
            // The engine reports sent bytes and then received bytes; notifyTraffic is given
            // received first, then sent.
            executor.execute(() -> notifyTraffic(bytesRx, bytesTx));
        }

        @Nullable
        @Override
        public FileDescriptor onHydraTun() {
            // Reads the field once into a local, so a closeTun on another thread between the null
            // check and the call cannot cause a NullPointerException. Null means no tun is open.
            ParcelFileDescriptor current = tun;
            return current == null ? null : current.getFileDescriptor();
        }
    };

    @Override
    public void startVpn(@NonNull VpnServiceCredentials credentials,
                         @NonNull VpnTunFactory tunFactory) throws VpnException {
        hydraApi.loadHydraLibrary(context);
        File config;
        try {
            // If the config cannot be written, the start ends before any tun is touched, and the
            // IOException is rethrown as a VpnException.
            config = writeConfig(credentials.config);
        } catch (IOException e) {
            throw VpnException.cast(e);
        }
        // Closes any tun left from an earlier start before a new one is established, so only one
        // is open at a time.
        closeTun();
        tun = tunFactory.establish(tunFactory.createVpnTunParams(credentials));
        sessionId = UUID.randomUUID().toString();
        // The engine reads the config from the file path just written and reaches the tun through
        // the listener, so both must be ready before this call. On failure the new tun is closed
        // and the engine's error code is thrown.
        if (!hydraApi.startHydra(config.getAbsolutePath(), false, false, false, context.getPackageName(),
                credentials.pkiCert, listener)) {
            closeTun();
            throw new VpnTransportException(hydraApi.getError(), "hydra could not start");
        }
    }

    private void closeTun() {
        // Clears the field before closing, so onHydraTun stops handing out a descriptor that is
        // being closed. A close error is only logged, so callers finish their teardown.
        ParcelFileDescriptor current = tun;
        tun = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                LOGGER.error(e, "close tun");
            }
        }
    }

    @Override
    public void stopVpn() {
        // Stops the engine before its tun is closed, then clears the session id so
        // getConnectionStatus shows no session.
        hydraApi.stopHydra();
        closeTun();
        sessionId = "";
    }

    @Override
    public void updateConfig(@NonNull VpnServiceCredentials credentials) {
        // If writing the file fails, updateRules is skipped and the error is only logged; the
        // caller is not told.
        try {
            writeConfig(credentials.config);
            hydraApi.updateRules(credentials.config);
        } catch (IOException e) {
            LOGGER.error(e, "updateConfig");
        }
    }

    @Override
    public void prepareStartVpn(@NonNull Bundle extra) {
        hydraApi.loadHydraLibrary(context);
    }

    @NonNull
    @Override
    public ConnectionStatus getConnectionStatus() {
        List<IpsInfo> success = new ArrayList<>();
        List<IpsInfo> fail = new ArrayList<>();
        // Sorts each connection entry with at least one failure into fail and the rest into
        // success. For example, an address with 2 failures becomes IpsInfo(address, 2) in fail,
        // and one with 0 failures goes to success.
        for (HydraConnInfo info : hydraApi.getConnectionInfo(0)) {
            (info.getFailures() > 0 ? fail : success).add(new IpsInfo(info.getAddress(), info.getFailures()));
        }
        return new ConnectionStatus(success, fail, getProtocolName(), sessionId, version());
    }

    @NonNull
    @Override
    public String getTransportName() {
        return getProtocolName();
    }

    @NonNull
    @Override
    public String version() {
        return hydraApi.getVersion();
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
        // Passes the operation code to the engine as a network change; args are not read.
        hydraApi.notifyNetworkChange(operation);
    }

    @Override
    public void startPerformanceTest(@NonNull String serverId, @NonNull String requestId) {
        hydraApi.startPerformanceTest(serverId, requestId);
    }

    @Override
    public void abortPerformanceTest() {
        hydraApi.abortPerformanceTest();
    }

    @Override
    public int getScannedConnectionsCount(@NonNull String category) {
        // An empty category asks for the total count; any other value asks for that category's
        // count.
        if (category.isEmpty()) {
            return hydraApi.getScannedConnectionsCount();
        }
        return hydraApi.getScannedConnectionsCount(category);
    }

    @Override
    public int getSessionScannedConnectionsCount() {
        return hydraApi.getSessionScannedConnectionsCount();
    }

    @Override
    public void resetScannedConnectionsCount() {
        hydraApi.resetScannedConnectionsCount();
    }
}
