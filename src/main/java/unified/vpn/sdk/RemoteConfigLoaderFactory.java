/*
 * Builds a RemoteConfigLoader for one client from the extras map given to the dependency locator.
 * It reads a ClientInfo under "client" and an optional Backend under "backend". When no backend is
 * supplied, it builds one through CarrierFactory, with a router labelled "remote-config" and its
 * own single-thread executor. The backend is wrapped in BackendBolts and paired with a
 * RemoteConfigRepository for the same carrier id.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.Executors;

public class RemoteConfigLoaderFactory implements DepsLocator.DepsFactory<RemoteConfigLoader> {

    @NonNull
    private final Context context;
    private UnifiedSdkConfigSource configSource;
    @NonNull
    private final Gson gson;
    @NonNull
    private final KeyValueStorage keyValueStorage;
    @NonNull
    private final EventBus eventBus;

    public RemoteConfigLoaderFactory(@NonNull Context context,
                                     @NonNull UnifiedSdkConfigSource configSource,
                                     @NonNull Gson gson,
                                     @NonNull KeyValueStorage keyValueStorage,
                                     @NonNull EventBus eventBus) {
        this.context = context;
        this.configSource = configSource;
        this.gson = gson;
        this.keyValueStorage = keyValueStorage;
        this.eventBus = eventBus;
    }


    @Nullable
    @Override
    public RemoteConfigLoader create(@Nullable Map<String, Object> extras) {
        // Missing extras or a missing client give a null loader rather than an exception, so
        // callers must handle null.
        if (extras == null) {
            return null;
        }

        // The value is cast without a check, so an object of another type under "client" throws
        // ClassCastException.
        ClientInfo clientInfo = (ClientInfo) extras.get("client");

        if (clientInfo == null) {
            return null;
        }

        Backend backend = (Backend) extras.get("backend");

        // Each create call that reaches this branch makes a new single-thread executor for the new
        // backend.
        if (backend == null) {
            RemoteVpnBolts vpnBolts = DepsLocator.instance().provide(RemoteVpnBolts.class);
            backend = CarrierFactory.createBackend(context, clientInfo,
                    "4.0.0", AndroidExtensions.getAppVersion(context),
                    new RouterProvider(configSource, "remote-config", vpnBolts), Executors.newSingleThreadExecutor());

        }

        // The access object is taken from the global locator at call time, so it must be
        // registered before create runs.
        RemoteConfigAccess remoteConfigAccess = DepsLocator.instance().provide(RemoteConfigAccess.class);

        // The loader and the repository get the same carrier id, so both work on one client's
        // configuration.
        return new RemoteConfigLoader(keyValueStorage,
                new BackendBolts(backend),
                clientInfo.getCarrierId(),
                new RemoteConfigRepository(gson, remoteConfigAccess, clientInfo.getCarrierId()),
                eventBus);
    }
}
