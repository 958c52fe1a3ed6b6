/*
 * Wires one process's shared services into the DepsLocator in dependency order. Gson and
 * ResourceReader come first, because reading DepsData needs them. KeyValueStorage comes next,
 * because the config source, remote config, file listener and device-id storage all build on it.
 * Optional classes named in DepsData are built through safeInflate and fall back to built-in
 * defaults. executor and safeInflate are helpers that can also be used outside configure.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Fills DepsLocator with the services the SDK reads in every process. Runs once per process,
 * before UnifiedSdkGlobal is built. Classes named in DepsData (manifest meta-data
 * "unified.vpn.sdk.deps") replace the defaults.
 */
public final class UnifiedSdkDeps {

    @NonNull
    private static final Logger LOGGER = Logger.create("UnifiedSdkDeps");

    private UnifiedSdkDeps() {
    }

    /**
     * Synchronized on the class so that two threads configuring at once do not interleave their
     * registrations.
     */
    public static synchronized void configure(@NonNull Context context) {
        DepsLocator locator = DepsLocator.instance();
        // Services keep this context, so the application context is preferred over a shorter-lived
        // one whenever it is available.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        Gson gson = new Gson();
        locator.registerSingleton(Gson.class, gson);

        ResourceReader resourceReader = new ResourceReader(appContext);
        locator.registerSingleton(ResourceReader.class, resourceReader);
        DepsData depsData = new ExternalDepsProvider(resourceReader, gson).read();
        locator.registerSingleton(DepsData.class, depsData);

        // safeInflate returns null when DepsData names no storage class or the class fails to
        // build; the SharedPrefs instance is the alternative handed to registerSingletonOr, and
        // the returned value is the storage every later service here receives.
        KeyValueStorage keyValueStorage = locator.registerSingletonOr(KeyValueStorage.class,
                safeInflate(depsData.getKeyValueStorageClassSpec()),
                new SharedPrefsKeyValueStorage(appContext));

        EventBus eventBus = new EventBus();
        locator.registerSingleton(EventBus.class, eventBus);

        // Its own single-thread executor makes config reads and writes run one at a time, which
        // the read-modify-write of the client map relies on.
        UnifiedSdkConfigSource configSource = new UnifiedSdkConfigSource(keyValueStorage, gson,
                Executors.newSingleThreadExecutor());
        locator.registerSingleton(UnifiedSdkConfigSource.class, configSource);

        RemoteVpnBolts remoteVpnBolts = new RemoteVpnBolts(new RemoteVpn(appContext));
        locator.registerSingleton(RemoteVpnBolts.class, remoteVpnBolts);
        locator.registerSingleton(SwitcherParametersReader.class, new SwitcherParametersReader(gson));
        locator.registerSingleton(CredsSourcePicker.class, new CredsSourcePicker());

        RemoteDaemonService remoteDaemonService = new RemoteDaemonService(appContext);
        locator.registerSingleton(RemoteDaemonService.class, remoteDaemonService);
        locator.registerSingleton(UcrTrackerFactory.class, new UcrTrackerFactory(appContext, remoteDaemonService));
        locator.registerSingleton(NetworkTypeSourceFactory.class, new NetworkTypeSourceFactory(appContext));

        RemoteConfigAccess remoteConfigAccess = new RemoteConfigAccess(keyValueStorage);
        locator.registerSingleton(RemoteConfigAccess.class, remoteConfigAccess);
        locator.registerFactory(RemoteConfigLoader.class,
                new RemoteConfigLoaderFactory(appContext, configSource, gson, keyValueStorage, eventBus));

        RetryService retryService = new RetryService();
        locator.registerSingleton(RetryService.class, retryService);
        // The file listener and its handler factory each get a separate single-thread executor, so
        // their work runs apart from the config source's queue.
        RemoteFileListener fileListener = new RemoteFileListener(gson, remoteConfigAccess, keyValueStorage, configSource,
                new DefaultRemoteFileHandlerFactory(keyValueStorage, new FileDownloader(), retryService, eventBus,
                        Executors.newSingleThreadExecutor()),
                Executors.newSingleThreadExecutor());
        locator.registerSingleton(SwitchableSourceFactory.class,
                new SwitchableSourceFactory(appContext, configSource, remoteVpnBolts, fileListener));
        locator.registerSingleton(DeviceIDProvider.class,
                new DeviceIDProvider(appContext, new DeviceIdStorage(keyValueStorage)));
        locator.registerSingletonOr(UrlRotatorFactory.class,
                safeInflate(depsData.getRotatorFactoryClassSpec()),
                new UrlRotatorFactory());
        // No default exists here: HttpClientConfigurer is registered only when DepsData names a
        // class that builds.
        HttpClientConfigurer httpClientConfigurer = safeInflate(depsData.getOkHttpConfigurer());
        if (httpClientConfigurer != null) {
            locator.registerSingleton(HttpClientConfigurer.class, httpClientConfigurer);
        }
        locator.registerSingleton(ServerIpsRotator.class, new RoundRobinIpsRotator());
        locator.registerFactory(PingProbe.class, new PingProbeDepsFactory());

        CnlConfigService cnlConfigService = new CnlConfigService(keyValueStorage, gson, configSource);
        locator.registerSingleton(CnlConfigService.class, cnlConfigService);
        locator.registerSingleton(ConnectionObserver.class, new ConnectionObserver(appContext));
    }

    /**
     * The callbacks of a carrier instance run on the main thread (UI) or on a background pool.
     */
    @NonNull
    public static Executor executor(@NonNull UnifiedSdkConfig.CallbackMode mode) {
        // UI posts to the main thread; any other mode, which is BACKGROUND, uses the bolts
        // background pool.
        if (mode == UnifiedSdkConfig.CallbackMode.UI) {
            return Task.UI_THREAD_EXECUTOR;
        }
        return Task.BACKGROUND_EXECUTOR;
    }

    /**
     * Builds the class named by spec; null for a null spec or a class that cannot be built.
     */
    @Nullable
    public static <T> T safeInflate(@Nullable ClassSpec<T> spec) {
        if (spec == null) {
            return null;
        }
        // Throwable is caught, not just Exception, so linkage errors from a missing or broken
        // class also end as a logged null.
        try {
            return ClassInflator.getInstance().inflateClass(spec);
        } catch (Throwable e) {
            LOGGER.error(e);
            return null;
        }
    }
}
