/*
 * Builds the SDK's process-wide state when constructed and exposes it through static accessors and
 * update methods. The constructor pulls shared dependencies from DepsLocator and builds the
 * credentials source. It wires the remote VPN delegate to listener lists that callers fill,
 * installs telemetry and, last, the log delegate. Some wiring runs only in the VPN process (CNL
 * switching, notifications, internal reporting) and some only in the main process (connection
 * probing). Session status is built by chaining three Bolts tasks that fill one
 * SessionInfo.Builder in order, each step running on a single shared thread. Callbacks to callers
 * go through CALLBACK_EXECUTOR, whose target executor can be swapped at runtime.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import bolts.Task;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.anchorfree.toolkit.utils.ObjectHelper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

/**
 * Main Application "global" class here we have to place
 * global variables as logger, etc.
 */
public class UnifiedSdkGlobal {

    /**
     * Logger shared by the three composite listeners created in the constructor.
     */
    @NonNull
    private static final Logger LOGGER = Logger.create("UnifiedSDK");
    /**
     * Single thread that runs every step of the status chain, so the shared SessionInfo.Builder is
     * only mutated on one thread.
     */
    @NonNull
    private static final Executor THREAD_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Starts by dispatching to the Bolts UI thread executor; update(CallbackMode) swaps the
     * target, which affects every later dispatch through this static instance.
     */
    @NonNull
    public static final ProxyExecutor CALLBACK_EXECUTOR = new ProxyExecutor(Task.UI_THREAD_EXECUTOR);

    @NonNull
    public final UnifiedSdkConfigSource configSource;

    @NonNull
    private final Context context;

    /**
     * Listener lists are CopyOnWriteArrayList so they can be added to from any thread while the
     * composite listeners hold and read them.
     */
    @NonNull
    public final List<VpnStateListener> vpnStateListeners;

    @NonNull
    public final List<VpnCallback> vpnCallbacks;

    @NonNull
    public final List<TrafficListener> trafficCallbacks;

    @NonNull
    public final RemoteVpnBolts remoteVpn;

    @NonNull
    public final EventBus eventBus;

    @NonNull
    public final SwitchableCredentialsSource credentialsSource;
    private final Gson gson;

    @NonNull
    private final UnifiedLogDelegate logDelegate;

    /**
     * Dependencies that the later steps need (configSource, remoteVpn, eventBus, gson) are
     * assigned before they are used, so the statement order here matters.
     */
    public UnifiedSdkGlobal(@NonNull Context context) {
        vpnStateListeners = new CopyOnWriteArrayList<>();
        vpnCallbacks = new CopyOnWriteArrayList<>();
        trafficCallbacks = new CopyOnWriteArrayList<>();

        this.context = context;

        KeyValueStorage keyValueStorage = DepsLocator.instance().provide(KeyValueStorage.class);

        configSource = DepsLocator.instance().provide(UnifiedSdkConfigSource.class);
        remoteVpn = DepsLocator.instance().provide(RemoteVpnBolts.class);
        eventBus = DepsLocator.instance().provide(EventBus.class);
        gson = DepsLocator.instance().provide(Gson.class);
        // This listener is handed to the credentials source built next, so it must exist first.
        RemoteFileListener fileListener = createRemoteFileListener(context, keyValueStorage, gson);

        SwitchableCredentialsSource switchableCredentialsSource = new SwitchableCredentialsSource(gson, keyValueStorage,
                configSource,
                DepsLocator.instance().provide(SwitcherParametersReader.class),
                DepsLocator.instance().provide(SwitchableSourceFactory.class),
                DepsLocator.instance().provide(CredsSourcePicker.class),
                fileListener);

        this.credentialsSource = switchableCredentialsSource;
        // Static registration, so the content provider serves credentials from this instance's
        // source.
        CredentialsContentProvider.setCredentialsSource(credentialsSource);

        // Each composite gets one public list plus the callback executor, and is registered once
        // with the remote VPN delegate. Listeners added to the lists later need no further
        // registration.
        remoteVpn.delegate.addVpnListener(new CompositeVpnListener(vpnStateListeners, eventBus, LOGGER, CALLBACK_EXECUTOR));
        remoteVpn.delegate.addVpnCallback(new CompositeVpnCallListener(vpnCallbacks, LOGGER, CALLBACK_EXECUTOR));
        remoteVpn.delegate.addTrafficListener(new CompositeTrafficListener(trafficCallbacks, LOGGER, CALLBACK_EXECUTOR));

        RemoteDaemonService remoteDaemonService = DepsLocator.instance().provide(RemoteDaemonService.class);

        UcrTrackerFactory trackerFactory = DepsLocator.instance().provide(UcrTrackerFactory.class);
        TelemetryDelegateFactory telemetryDelegateFactory = new TelemetryDelegateFactory(context);

        Telemetry telemetry = new Telemetry(
                configSource,
                eventBus,
                trackerFactory.create(),
                telemetryDelegateFactory,
                Executors.newSingleThreadExecutor());

        // Telemetry is installed as the global tracker delegate in every process, before the
        // process-specific branches.
        Tracker.INSTANCE.setTrackerDelegate(telemetry);

        // The VPN process gets CNL switching, notifications and internal reporting. Internal
        // reporting gets this::getStatus so it can fetch session status on demand.
        if (ProcessUtils.isVpnProcess(context)) {

            createRemoteFileListener(context, keyValueStorage, gson);
            createCnlAndNotifications(context, remoteDaemonService);
            new InternalReporting(
                    configSource,
                    telemetryDelegateFactory,
                    new LatencyCalculator(),
                    trackerFactory.create("internal"),
                    new InternalTestFrequency(keyValueStorage),
                    gson,
                    eventBus,
                    this::getStatus,
                    Executors.newSingleThreadScheduledExecutor()
            );
        }

        // The main process sets up periodic connection probing, with its own network layer and
        // network-type source.
        if (ProcessUtils.isMainProcess(context)) {

            OkHttpNetworkLayer networkLayer = new OkHttpNetworkLayer.Builder()
                    .build();
            // A pool with zero idle connections and a one-nanosecond keep-alive means OkHttp keeps
            // no connection for reuse, so each probe request opens a fresh one.
            networkLayer.setConnectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));
            IpInfoFetcher ipInfoFetcher = new IpInfoFetcher(networkLayer);
            ProbeResultsUploader resultsUploader = new ProbeResultsUploader(ipInfoFetcher);
            NetworkTypeSourceFactory networkTypeSourceFactory =
                    DepsLocator.instance().provide(NetworkTypeSourceFactory.class);

            ConnectionStatusProvider connectionStatusProvider = new ConnectionStatusProvider() {
                @NonNull
                @Override
                public Task<SdkConnectionInfo> getConnectionInfo() {
                    // Maps the last credentials to an SdkConnectionInfo holding session country,
                    // transport, target server country, carrier and a "user" entry from the
                    // session extras. It returns null when no credentials exist.
                    return remoteVpn.getLastCredentials()
                            .continueWith(task -> {
                                VpnServiceCredentials result = task.getResult();
                                if (result != null) {
                                    SwitcherParametersReader reader =
                                            new SwitcherParametersReader(SwitchableCredentialsSource.getGson());
                                    Bundle response = result.customParams;
                                    SwitcherStartConfig startConfig = reader.startConfigFromResponse(response);
                                    String targetCountry = getTargetCountry(reader, response);
                                    HashMap<String, String> userCountry = new HashMap<>();
                                    userCountry.put("user",
                                            (String) startConfig.getSessionConfig().getExtras().get("probe_user"));
                                    return new SdkConnectionInfo(
                                            startConfig.getSessionConfig().getCountry(),
                                            startConfig.getSessionConfig().getTransport(),
                                            targetCountry,
                                            startConfig.getClientInfo().getCarrierId(),
                                            userCountry
                                    );
                                }
                                return null;
                            });
                }

                @NonNull
                @Override
                public Task<ConnectionStatus> getConnectionStatus() {
                    return remoteVpn.getConnectionStatus();
                }
            };

            // The second argument is two minutes converted to seconds, i.e. 120.
            ProbeConfig probeConfig = new ProbeConfig(30, TimeUnit.MINUTES.toSeconds(2L));
            // Both overloads return false, so the probe never asks to bypass the VPN for any
            // socket.
            VpnRouter rounter = new VpnRouter() {
                @Override
                public boolean bypassSocket(int socket) {
                    return false;
                }

                @Override
                public boolean bypassSocket(@NonNull ParcelFileDescriptor parcelFileDescriptor) {
                    return false;
                }
            };

            DefaultNetworkProbeFactory defaultNetworkProbeFactory = new DefaultNetworkProbeFactory();
            NetworkAvailabilityProbe networkProbe = defaultNetworkProbeFactory.createNetworkFullProbe(
                    context,
                    rounter,
                    networkTypeSourceFactory.create(Executors.newSingleThreadScheduledExecutor())
            );

            // The connection test combines an HTTP probe over the no-reuse network layer, the full
            // network availability probe and the status provider above.
            SdkConnectionTest sdkConnectionTest = new SdkConnectionTest(
                    new SdkConnectionProbe(networkLayer),
                    networkProbe,
                    connectionStatusProvider);
            ConnectionProbeFactory probeFactory = new ConnectionProbeFactory(
                    probeConfig,
                    remoteVpn.delegate,
                    configSource,
                    sdkConnectionTest,
                    connectionStatusProvider,
                    resultsUploader,
                    Executors.newSingleThreadScheduledExecutor());

            new ConnectionProbeService(probeFactory, eventBus, connectionStatusProvider, ipInfoFetcher);
        }

        // Runs last in the constructor in every process. Replacing the global log delegate affects
        // all Logger output from then on.
        logDelegate = createLogDelegate(DepsLocator.instance().provide(DepsData.class),
                gson,
                keyValueStorage);
        Logger.setLogDelegate(logDelegate);
    }

    /**
     * Third step of the status chain: adds the connection status when one is returned. A null or
     * failed result leaves the builder as it was.
     */
    private Task<SessionInfo.Builder> buildConnectionInfo(@NonNull SessionInfo.Builder builder) {
        return remoteVpn.getConnectionStatus()
                .continueWith(task -> {
                    ConnectionStatus connectionStatus = task.getResult();
                    if (connectionStatus != null) {
                        builder.withStatus(connectionStatus);
                    }
                    return builder;
                }, THREAD_EXECUTOR);
    }

    /**
     * Second step: fills session config, raw config, client info, carrier, transport and partner
     * credentials from the last credentials. Without credentials it writes an empty session
     * config, empty config and transport strings and null credentials, so later builds still get
     * defined values.
     */
    private Task<SessionInfo.Builder> buildCredsStatus(@NonNull SessionInfo.Builder builder) {
        return remoteVpn.getLastCredentials()
                .continueWith(task -> {
                    SwitcherParametersReader reader = new SwitcherParametersReader(gson);
                    VpnServiceCredentials lastCredentials = task.getResult();
                    if (lastCredentials != null) {
                        Bundle response = lastCredentials.customParams;
                        SwitcherStartConfig startConfig = reader.startConfigFromResponse(response);
                        PartnerApiCredentials partnerApiCredentials = reader.credentialsFromResponse(response);
                        ClientInfo clientInfo = reader.clientInfo(response);
                        builder.withSessionConfig(startConfig.getSessionConfig())
                                .withConfig(lastCredentials.config)
                                .withClientInfo(clientInfo)
                                .withCarrier(clientInfo.getCarrierId())
                                .withTransport(startConfig.getSessionConfig().getTransport())
                                .withCredentials(partnerApiCredentials);
                    } else {
                        builder.withSessionConfig(SessionConfig.empty())
                                .withConfig("")
                                .withTransport("")
                                .withCredentials(null);
                    }
                    return builder;
                }, THREAD_EXECUTOR);
    }

    /**
     * First step of the status chain: sets the VPN state if one is returned, otherwise passes the
     * builder through unchanged.
     */
    private Task<SessionInfo.Builder> buildStateTask(@NonNull SessionInfo.Builder builder) {
        return remoteVpn.getState().continueWith(task -> {
            VpnState state = task.getResult();
            if (state != null) {
                builder.withState(state);
            }
            return builder;
        }, THREAD_EXECUTOR);
    }

    /**
     * Only called in the VPN process. The switch handler and the notification service each get
     * their own single-thread executor.
     */
    private void createCnlAndNotifications(@NonNull Context context, @NonNull RemoteDaemonService remoteDaemonService) {
        CnlConfigService instance = DepsLocator.instance().provide(CnlConfigService.class);
        ConnectionObserver connectionObserver = DepsLocator.instance().provide(ConnectionObserver.class);
        CnlSwitchHandler cnlSwitchHandler = new CnlSwitchHandler(instance, connectionObserver, eventBus, configSource, Executors.newSingleThreadExecutor());
        new UnifiedSDKNotificationService(
                context,
                cnlSwitchHandler,
                eventBus,
                configSource,
                remoteDaemonService,
                Executors.newSingleThreadExecutor());
    }

    @NonNull
    private UnifiedLogDelegate createLogDelegate(@NonNull DepsData deps,
                                                 @NonNull Gson gson,
                                                 @NonNull KeyValueStorage keyValueStorage) {
        // A logger class named in the dependency data takes priority. If it cannot be inflated
        // (null), the default HydraLogDelegate is used, which is the only type setLogHandler can
        // configure.
        UnifiedLogDelegate logDelegate = UnifiedSdkDeps.safeInflate(deps.getLoggerClassSpec());
        if (logDelegate != null) {
            return logDelegate;
        }
        return new HydraLogDelegate(gson, keyValueStorage);
    }

    @NonNull
    private RemoteFileListener createRemoteFileListener(@NonNull Context context,
                                                        @NonNull KeyValueStorage keyValueStorage,
                                                        @NonNull Gson gson) {

        RemoteConfigAccess remoteConfigAccess =
                DepsLocator.instance().provide(RemoteConfigAccess.class);

        RetryService retryService = DepsLocator.instance().provide(RetryService.class);
        // Handlers created by this factory download remote files with retries and store results in
        // key-value storage on their own single thread.
        DefaultRemoteFileHandlerFactory defaultRemoteFileHandlerFactory = new DefaultRemoteFileHandlerFactory(
                keyValueStorage,
                new FileDownloader(),
                retryService,
                eventBus,
                Executors.newSingleThreadExecutor());

        return new RemoteFileListener(
                gson,
                remoteConfigAccess,
                keyValueStorage,
                configSource,
                defaultRemoteFileHandlerFactory,
                Executors.newSingleThreadExecutor());
    }

    @NonNull
    public static Context getContext() {
        // Fails through requireNonNull if the global instance has not been created yet.
        return ObjectHelper.requireNonNull(getInstance().context);
    }

    @NonNull
    public static synchronized UnifiedSdkGlobal getInstance() {
        // The instance is held by SdkInitProvider rather than in this class.
        return ObjectHelper.requireNonNull(SdkInitProvider.global);
    }

    @NonNull
    private String getTargetCountry(@NonNull SwitcherParametersReader reader, @NonNull Bundle response) {
        // Returns the country of the last server in the list that has one, or "" when there are no
        // credentials or no server has a country. Example: servers with countries US, null, DE
        // give DE.
        String targetCountry = "";
        PartnerApiCredentials credentialsPartnerFormat = reader.credentialsFromResponse(response);
        if (credentialsPartnerFormat != null) {
            for (CredentialsServer server : credentialsPartnerFormat.getServers()) {
                if (server.getCountry() != null)
                    targetCountry = server.getCountry();
            }
        }
        return targetCountry;
    }

    public static void setAnalyticsEnabled(boolean analyticsEnabled) {
        getInstance().configSource.setAnalyticsEnabled(analyticsEnabled);
    }

    public static void setLogHandler(@NonNull ClassSpec<? extends HydraLogDelegate.LogHandler> logHandler) {
        // Only a HydraLogDelegate accepts a log handler. With a custom delegate from
        // createLogDelegate the call has no effect.
        UnifiedLogDelegate unifiedLogDelegate = getInstance().logDelegate;
        if (unifiedLogDelegate instanceof HydraLogDelegate) {
            HydraLogDelegate hydraLogDelegate = (HydraLogDelegate) unifiedLogDelegate;
            hydraLogDelegate.setLogHandler(logHandler);
        }
    }

    public static void setLoggingLevel(int level) {
        getInstance().logDelegate.setLogLevel(level);
    }

    public static void setReconnectionEnabled(boolean enabled) {
        getInstance().configSource.setReconnectionEnabled(enabled);
    }

    public static void update(@NonNull UnifiedSdkConfig.CallbackMode callbackMode) {
        // Changes only where future callbacks run. Callbacks already queued on the old executor
        // stay there.
        CALLBACK_EXECUTOR.setExecutor(UnifiedSdkDeps.executor(callbackMode));
    }

    @NonNull
    public Task<SessionInfo> getStatus() {
        // Runs state, then credentials, then connection status in sequence, passing the same
        // builder along. The final builder is built into a SessionInfo.
        return Task.forResult(new SessionInfo.Builder())
                .continueWithTask(task -> buildStateTask(ObjectHelper.requireNonNull(task.getResult())))
                .continueWithTask(task -> buildCredsStatus(ObjectHelper.requireNonNull(task.getResult())))
                .continueWithTask(task -> buildConnectionInfo(ObjectHelper.requireNonNull(task.getResult())))
                .continueWith(task -> ObjectHelper.requireNonNull(task.getResult()).build());
    }

    public void registered(@NonNull String clientId,
                           @NonNull ClientInfo clientInfo,
                           @NonNull UnifiedSdkConfig config) {

        // Acts on the global instance's config source, not on this object's fields.
        getInstance().configSource.registerClient(clientId, clientInfo, config);
    }

    public void unregister(@NonNull String clientId) {
        getInstance().configSource.removeClient(clientId);
    }

    public static void update(@NonNull List<TransportConfig> transportConfiguration,
                              CompletableCallback callback) {
        // The callback runs on CALLBACK_EXECUTOR once storing finishes, whether the store
        // succeeded or failed, because continueWith does not check the task's outcome.
        getInstance().configSource.storeTransports(transportConfiguration)
                .continueWith(task -> {
                    callback.complete();
                    return null;
                }, CALLBACK_EXECUTOR);
    }

    public static void update(@NonNull SdkNotificationConfig notificationConfig) {
        // The update event is posted after storing completes, regardless of its outcome, so
        // subscribers reread the notification config.
        getInstance().configSource.storeNotification(notificationConfig)
                .continueWith(task -> {
                    getInstance().eventBus.post(new NotificationUpdateEvent());
                    return null;
                });
    }

    public static void update(@NonNull ClassSpec<? extends SdkTrackerDelegate> configClass) {
        // ConfigUpdatedEvent is posted once internalConfigure completes, successfully or not.
        getInstance().configSource.internalConfigure(configClass)
                .continueWith(task -> {
                    getInstance().eventBus.post(new ConfigUpdatedEvent());
                    return null;
                });
    }

    public void getStatus(@NonNull Callback<SessionInfo> callback) {
        // Bridges the task-based getStatus to a callback, delivered on CALLBACK_EXECUTOR.
        getStatus()
                .continueWith(BoltsExtensions.callbackContinue(callback), CALLBACK_EXECUTOR);
    }
}
