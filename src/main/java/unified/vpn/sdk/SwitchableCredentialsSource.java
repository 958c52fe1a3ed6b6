/*
 * Answers credentials requests in the VPN process. load decodes the start bundle, loads the
 * transport list and lets the picker choose a transport. It then asks the CredentialsSource cached
 * for that transport and carrier for credentials. preload starts the same work in the background
 * so that a following load for the same location within a minute can reuse it. The object lock
 * guards the source cache, the preload state, the tracking data and the stored start arguments,
 * while the blocking loads run outside the lock.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the credentials provider answers with, in the VPN process: picks the transport of a start
 * among the registered ones, has that transport's CredentialsSource (one per transport and
 * carrier) load credentials, keeps a preloaded answer for the next start to the same location,
 * and keeps the last start's arguments.
 */
public class SwitchableCredentialsSource {

    private static final Logger LOGGER = Logger.create("SwitchableCredentialsSource");
    /**
     * A preload older than this many milliseconds, one minute, is ignored and credentials are
     * loaded again.
     */
    private static final long PRELOAD_VALID_MS = 60_000;
    @NonNull
    private static final Gson GSON = new Gson();

    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final SwitcherParametersReader reader;
    @NonNull
    private final SwitchableSourceFactory sourceFactory;
    @NonNull
    private final CredsSourcePicker picker;
    /**
     * Keyed by transport name and carrier id joined with "|"; for example, transport "hydra" with
     * carrier "abc" gives the key "hydra|abc".
     */
    @NonNull
    private final Map<String, CredentialsSource> sources = new HashMap<>();
    @Nullable
    private Task<CredentialsResponse> preloaded;
    @NonNull
    private String preloadedFor = "";
    private long preloadedAt;
    @Nullable
    private VpnStartArguments startArguments;
    @NonNull
    private Bundle lastTrackingData = new Bundle();

    public SwitchableCredentialsSource(@NonNull Gson gson,
                                       @NonNull KeyValueStorage keyValueStorage,
                                       @NonNull UnifiedSdkConfigSource configSource,
                                       @NonNull SwitcherParametersReader reader,
                                       @NonNull SwitchableSourceFactory sourceFactory,
                                       @NonNull CredsSourcePicker picker,
                                       @NonNull RemoteFileListener fileListener) {
        this.configSource = configSource;
        this.reader = reader;
        this.sourceFactory = sourceFactory;
        this.picker = picker;
    }

    /**
     * The Gson that reads and writes the parameters this source exchanges with the VPN service.
     */
    @NonNull
    public static Gson getGson() {
        return GSON;
    }

    @NonNull
    private synchronized CredentialsSource source(@NonNull TransportConfig transportConfig,
                                                  @NonNull ClientInfo clientInfo) {
        // Sources are created once per key, so two carriers on the same transport get separate
        // sources, each with its own backend.
        String key = transportConfig.getName() + "|" + clientInfo.getCarrierId();
        CredentialsSource source = sources.get(key);
        if (source == null) {
            source = sourceFactory.createCredentialsSource(transportConfig.getCredentialsSourceClassSpec(), clientInfo);
            sources.put(key, source);
        }
        return source;
    }

    @NonNull
    private CredentialsResponse loadNow(@NonNull String virtualLocation, @NonNull ConnectionAttemptId attemptId,
                                        @NonNull Bundle start) throws Exception {
        SwitcherStartConfig startConfig = reader.read(start);
        Task<List<TransportConfig>> transports = configSource.loadTransports();
        // Blocks the calling thread until the transport list is loaded; if that load failed, its
        // error is rethrown as the error of this load.
        transports.waitForCompletion();
        if (transports.isFaulted()) {
            throw transports.getError();
        }
        TransportConfig transportConfig = picker.pick(startConfig.getSessionConfig(), transports.getResult());
        // No transport matched the session config, so there is nothing to load credentials for.
        if (transportConfig == null) {
            throw new InvalidTransportException();
        }
        CredentialsResponse response = source(transportConfig, startConfig.getClientInfo())
                .load(virtualLocation, attemptId, start, transportConfig);
        synchronized (this) {
            // The tracking data is copied, so later changes to the response's bundle do not reach
            // it. Doing this under the lock pairs it with reportingParams.
            lastTrackingData = new Bundle(response.trackingData);
        }
        return response;
    }

    /**
     * @param fresh false lets a preloaded answer for the same location serve
     */
    @NonNull
    public CredentialsResponse load(@NonNull String virtualLocation, @NonNull ConnectionAttemptId attemptId,
                                    @NonNull Bundle start, boolean fresh) throws Exception {
        Task<CredentialsResponse> ready = null;
        synchronized (this) {
            // Example: after preload("us") at t=0, load("us", fresh=false) at t=30000 reuses that
            // preload. At t=61000, for "de", or with fresh=true, it loads anew.
            if (!fresh && preloaded != null && preloadedFor.equals(virtualLocation)
                    && System.currentTimeMillis() - preloadedAt < PRELOAD_VALID_MS) {
                ready = preloaded;
            }
            // The preload is cleared in every case, so it serves at most one load.
            preloaded = null;
        }
        if (ready != null) {
            ready.waitForCompletion();
            // A failed or empty preload falls through to a direct load rather than failing the
            // start.
            if (!ready.isFaulted() && ready.getResult() != null) {
                return ready.getResult();
            }
        }
        return loadNow(virtualLocation, attemptId, start);
    }

    public synchronized void preload(@NonNull String virtualLocation, @NonNull Bundle start) {
        preloadedFor = virtualLocation;
        preloadedAt = System.currentTimeMillis();
        // A new preload replaces any earlier one, whose task keeps running but whose result is no
        // longer used. ConnectionAttemptId.NULL is passed because no connection attempt exists
        // yet.
        preloaded = Task.callInBackground(() -> loadNow(virtualLocation, ConnectionAttemptId.NULL, start));
    }

    public synchronized void cancel() {
        // Only drops the reference: a background load already running still completes, but its
        // result is never used.
        preloaded = null;
        preloadedFor = "";
    }

    /**
     * Tracking data of the last credentials, added to the errors the VPN service reports.
     */
    @NonNull
    public synchronized Bundle reportingParams() {
        // Returns a copy, so callers cannot change the stored tracking data.
        return new Bundle(lastTrackingData);
    }

    @Nullable
    public synchronized VpnStartArguments loadStartArguments() {
        return startArguments;
    }

    public synchronized void storeStartArguments(@Nullable VpnStartArguments arguments) {
        startArguments = arguments;
    }
}
