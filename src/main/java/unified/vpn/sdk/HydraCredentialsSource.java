package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import bolts.TaskCompletionSource;
import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Credentials for the Hydra transport: asks the carrier's backend for credentials for the
 * session's location, patches the Hydra config template with them (HydraConfigProvider, then the
 * remote config's data and patches, the transportParams' local patches and the session's
 * ConfigPatcher) and hands the result to the VPN service.
 */
public class HydraCredentialsSource implements CredentialsSource {

    static final String EXTRA_PATCHER = "hydrasdk:extra:patcher";
    static final String EXTRA_LOCAL_PATCHES = "hydrasdk:extra:local_patches";
    private static final int CONNECTION_TIMEOUT_MS = 30_000;
    private static final long CREDENTIALS_TIMEOUT_S = 30;
    private static final Logger LOGGER = Logger.create("HydraCredentialsSource");

    @NonNull
    private final Context context;
    @NonNull
    private final Bundle transportParams;
    @NonNull
    private final Backend backend;
    @NonNull
    private final RemoteFileListener remoteFileListener;
    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final HydraConfigProvider configProvider;
    @NonNull
    private final Gson gson = new Gson();

    public HydraCredentialsSource(@NonNull Context context,
                                  @NonNull Bundle transportParams,
                                  @NonNull Backend backend,
                                  @NonNull RemoteFileListener remoteFileListener,
                                  @NonNull UnifiedSdkConfigSource configSource) {
        this(context, transportParams, backend, remoteFileListener, configSource, createConfigProvider(context));
    }

    public HydraCredentialsSource(@NonNull Context context,
                                  @NonNull Bundle transportParams,
                                  @NonNull Backend backend,
                                  @NonNull RemoteFileListener remoteFileListener,
                                  @NonNull UnifiedSdkConfigSource configSource,
                                  @NonNull HydraConfigProvider configProvider) {
        this.context = context;
        this.transportParams = transportParams;
        this.backend = backend;
        this.remoteFileListener = remoteFileListener;
        this.configSource = configSource;
        this.configProvider = configProvider;
    }

    @NonNull
    private static HydraConfigProvider createConfigProvider(@NonNull Context context) {
        ResourceReader resourceReader = DepsLocator.instance().provide(ResourceReader.class);
        return new HydraConfigProvider(context,
                resourceReader,
                new FireshieldConfigProvider(),
                DepsLocator.instance().provide(ServerIpsRotator.class),
                Collections.singletonList(new HydraLocalTemplate(resourceReader)));
    }

    @NonNull
    private CredentialsRequest request(@NonNull String virtualLocation, @NonNull SessionConfig sessionConfig) {
        return new CredentialsRequest(ConnectionType.HYDRA_TCP, virtualLocation, sessionConfig.getPrivateGroup(),
                Collections.emptyMap());
    }

    @NonNull
    private PartnerApiCredentials fetch(@NonNull CredentialsRequest request) throws Exception {
        TaskCompletionSource<PartnerApiCredentials> source = new TaskCompletionSource<>();
        backend.credentials(request, new Callback<PartnerApiCredentials>() {
            @Override
            public void success(@NonNull PartnerApiCredentials result) {
                source.trySetResult(result);
            }

            @Override
            public void failure(@NonNull VpnException e) {
                source.trySetError(e);
            }
        });
        Task<PartnerApiCredentials> task = source.getTask();
        if (!task.waitForCompletion(CREDENTIALS_TIMEOUT_S, TimeUnit.SECONDS)) {
            throw new CredentialsLoadException(new IllegalStateException("no credentials after "
                    + CREDENTIALS_TIMEOUT_S + " s"));
        }
        if (task.isFaulted()) {
            throw task.getError();
        }
        return task.getResult();
    }

    @Nullable
    private CallbackData remoteConfig(@NonNull ClientInfo clientInfo) {
        try {
            return new RemoteConfigRepository(gson, DepsLocator.instance().provide(RemoteConfigAccess.class),
                    clientInfo.getCarrierId()).loadStored();
        } catch (Throwable e) {
            LOGGER.error(e, "remote config");
            return null;
        }
    }

    @Nullable
    private ConfigPatcher patcher(@NonNull SessionConfig sessionConfig) {
        String spec = sessionConfig.getExtras().get(EXTRA_PATCHER);
        if (spec == null) {
            return null;
        }
        try {
            ClassSpec<ConfigPatcherFactory> classSpec = gson.fromJson(spec, ClassSpec.class);
            return ClassInflator.getInstance().inflateClass(classSpec).create(context);
        } catch (Throwable e) {
            LOGGER.error(e, "patcher");
            return null;
        }
    }

    @NonNull
    @Override
    public CredentialsResponse load(@NonNull String virtualLocation, @NonNull ConnectionAttemptId attemptId,
                                    @NonNull Bundle start, @NonNull TransportConfig transportConfig) throws Exception {
        SwitcherParametersReader reader = new SwitcherParametersReader(gson);
        SwitcherStartConfig startConfig = reader.read(start);
        SessionConfig sessionConfig = startConfig.getSessionConfig();
        PartnerApiCredentials credentials = fetch(request(virtualLocation, sessionConfig));

        CallbackData remoteConfig = remoteConfig(startConfig.getClientInfo());
        ConfigPatcher patcher = patcher(sessionConfig);
        List<HydraConfigPatch> extraPatches = new ArrayList<>();
        extraPatches.add(new HydraRemoteConfigHandler());
        extraPatches.add(new HydraRemotePatchHandler(LOGGER));
        extraPatches.add(new LocalConfigPatcher(LOGGER, transportParams.getString(EXTRA_LOCAL_PATCHES)));
        if (patcher != null) {
            extraPatches.add((helper, options, creds) -> patcher.patch(helper, creds, sessionConfig));
        }
        List<JsonPatchHelper> configs = configProvider.provide(credentials,
                remoteConfig == null ? null : remoteConfig.getBody(), sessionConfig, extraPatches);
        if (configs.isEmpty()) {
            throw new CredentialsLoadException(new IllegalStateException("no transport config template"));
        }
        remoteFileListener.handleFile(remoteConfig, credentials);

        Bundle vpnParams = new Bundle();
        vpnParams.putInt("mtu", 1500);
        Bundle trackingData = new Bundle();
        trackingData.putString("carrier", startConfig.getClientInfo().getCarrierId());
        if (!credentials.getServers().isEmpty()) {
            trackingData.putString("server_ip", credentials.getServers().get(0).getAddress());
        }
        String cert = patcher != null ? patcher.patchCert(credentials, sessionConfig) : credentials.getHydraCert();
        return new CredentialsResponse(vpnParams,
                configs.get(0).getPatched(),
                CONNECTION_TIMEOUT_MS,
                reader.writeResponse(start, credentials, transportConfig),
                trackingData,
                cert);
    }
}
