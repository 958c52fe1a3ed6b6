/*
 * Builds one carrier's SDK. The constructor takes shared services from DepsLocator, creates a
 * Backend, a CarrierVpn over it, and a CarrierCnl with its own single-thread executor. It also
 * builds a remote config whose loader receives this client and backend. It subscribes to the event
 * bus: a login event for this carrier loads the remote config, and a state switch for this carrier
 * from CONNECTED that now reads IDLE restarts the VPN from the last saved session config. clear
 * cancels that subscription, clears the VPN and stops the executor.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UnifiedSdkConcrete implements UnifiedSdk {
    @NonNull
    private final RemoteConfig remoteConfig;
    @NonNull
    private final CarrierVpn vpn;
    @NonNull
    private final CarrierCnl cnl;
    @NonNull
    private final ClientInfo clientInfo;
    @NonNull
    private final Backend backend;
    @NonNull
    private final DeviceIDProvider deviceIDProvider;
    @NonNull
    private final EventBus.BusSubscription busSubscription;
    private final EventBus eventBus;
    /**
     * Owned by this instance. clear shuts it down, after which tasks submitted to it are rejected.
     */
    @NonNull
    private final ExecutorService cnlExecutor;

    public UnifiedSdkConcrete(
            @NonNull ClientInfo clientInfo,
            @NonNull UnifiedSdkConfig config) {
        this.clientInfo = clientInfo;
        KeyValueStorage keyValueStorage = DepsLocator.instance().provide(KeyValueStorage.class);
        UnifiedSdkConfigSource configSource = DepsLocator.instance().provide(UnifiedSdkConfigSource.class);
        SwitcherParametersReader switcherParametersReader = DepsLocator.instance().provide(SwitcherParametersReader.class);
        deviceIDProvider = DepsLocator.instance().provide(DeviceIDProvider.class);
        eventBus = DepsLocator.instance().provide(EventBus.class);
        RemoteVpnBolts remoteVpnBolts = DepsLocator.instance().provide(RemoteVpnBolts.class);

        // The backend, vpn and cnl are each given UnifiedSdkDeps.executor for the config's
        // callback mode.
        backend = CarrierFactory.createBackend(
                UnifiedSdkGlobal.getContext(),
                clientInfo,
                "4.0.0",
                AndroidExtensions.getAppVersion(UnifiedSdkGlobal.getContext()),
                new RouterProvider(configSource, "client",
                        remoteVpnBolts
                ),
                UnifiedSdkDeps.executor(config.getMode())
        );
        // The Bolts wrapper around the backend is what the VPN talks to, not the raw backend.
        BackendBolts backendBolts = new BackendBolts(backend);

        vpn = new CarrierVpn(
                UnifiedSdkGlobal.getContext(),
                remoteVpnBolts,
                backendBolts,
                clientInfo,
                configSource,
                eventBus,
                switcherParametersReader,
                UnifiedSdkDeps.executor(config.getMode())
        );

        Gson gson = DepsLocator.instance().provide(Gson.class);
        cnlExecutor = Executors.newSingleThreadExecutor();
        cnl = new CarrierCnl(gson,
                keyValueStorage,
                clientInfo.getCarrierId(),
                eventBus,
                cnlExecutor,
                UnifiedSdkDeps.executor(config.getMode()));

        FireshieldConfig testConfig = new FireshieldConfig.Builder()
                .addService("ip")
                .addCategory(FireshieldCategory.Builder.block("test"))
                .addCategoryRule(FireshieldCategoryRule.Builder.fromFile("test", "1"))
                .build();
        Logger.create("GSON").debug(gson.toJson(testConfig));

        // Per-instance objects reach DepsLocator through this map under the keys "client" and
        // "backend" when the loader is provided.
        HashMap<String, Object> additionalDeps = new HashMap<>();
        additionalDeps.put("client", clientInfo);
        additionalDeps.put("backend", backend);
        RemoteConfigLoader loader = DepsLocator.instance().provide(RemoteConfigLoader.class, additionalDeps);
        RemoteConfigAccess remoteConfigAccess = DepsLocator.instance().provide(RemoteConfigAccess.class);
        // Stored config is kept apart per carrier by passing the carrier id.
        RemoteConfigRepository repository = new RemoteConfigRepository(gson, remoteConfigAccess, clientInfo.getCarrierId());
        remoteConfig = new CarrierRemoteConfig(repository, loader);

        // The subscription is kept so clear can cancel it. Each instance registers its own
        // handler, which is why both branches filter on this carrier id.
        busSubscription = eventBus.register((event) -> {
            if (event instanceof CarrierLoginEvent &&
                    ((CarrierLoginEvent) event).getCarrier().equals(clientInfo.getCarrierId())) {
                loader.loadConfig(0);
            }
            if (event instanceof StateSwitchEvent) {
                StateSwitchEvent stateSwitch = (StateSwitchEvent) event;
                // Switches that belong to another carrier's instance are ignored here.
                if (!stateSwitch.getState().second.getCarrierId().equals(clientInfo.getCarrierId())) {
                    return;
                }
                // The current state is read again asynchronously. A restart happens only when the
                // switch's first state is CONNECTED and the state now read is IDLE; any other
                // pair, or a failed read, does nothing.
                UnifiedSdk.getVpnState(new Callback<VpnState>() {
                    @Override
                    public void success(@NonNull VpnState vpnState) {
                        if (stateSwitch.getState().first == VpnState.CONNECTED
                                && vpnState == VpnState.IDLE) {
                            // If no last start was saved, the result is null and nothing starts.
                            // Otherwise the session is marked with the reason "a_network" and
                            // restarted with an empty callback, so its outcome is not reported.
                            UnifiedSdkGlobal.getInstance().configSource.loadLastStart().continueWith(task -> {
                                SessionConfig config = task.getResult();
                                if (config != null) {
                                    config.updateReason("a_network");
                                    vpn.start(config, CompletableCallback.EMPTY);
                                }
                                return null;
                            });
                        }
                    }

                    @Override
                    public void failure(@NonNull VpnException e) {
                        // ignore
                    }
                });

            }
        });
    }

    @Override
    public void clear() {
        // Cancelling first stops bus events from starting the VPN while it is being cleared.
        busSubscription.cancel();
        vpn.clear();
        cnlExecutor.shutdown();
    }

    @NonNull
    @Override
    public Vpn getVpn() {
        return vpn;
    }

    @NonNull
    @Override
    public Cnl getCnl() {
        return cnl;
    }

    @NonNull
    @Override
    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public void getInfo(@NonNull Callback<SdkInfo> callback) {
        // The callback runs on a Bolts background thread, not CALLBACK_EXECUTOR. If DeviceInfo
        // throws, the exception stays in the discarded task and callback is never called.
        Task.callInBackground(() -> {
            DeviceInfo deviceInfo = DeviceInfo.from(UnifiedSdkGlobal.getContext(), deviceIDProvider);
            String deviceId = (String) deviceInfo.asMap(getCarrierId()).get("device_id");
            // A missing "device_id" entry still counts as success, with an empty id.
            if (deviceId != null) {
                callback.success(new SdkInfo(deviceId));
            } else {
                callback.success(new SdkInfo(""));
            }
            return null;
        });
    }

    @NonNull
    @Override
    public Backend getBackend() {
        return backend;
    }

    @NonNull
    @Override
    public String getCarrierId() {
        return clientInfo.getCarrierId();
    }
}
