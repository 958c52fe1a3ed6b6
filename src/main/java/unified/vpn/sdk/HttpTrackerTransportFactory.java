/*
 * Builds an HttpTrackerTransport for one tracker key. It takes Gson, storage, the config source
 * and the event bus from the DepsLocator, and shares a single ReportUrlPrefs between both url
 * providers.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The transport of the shipped tracker config: uploads to the debug url when one is set, else to
 * the analytics domains of the carriers' remote config.
 */
public class HttpTrackerTransportFactory implements TrackerTransportFactory {

    @NonNull
    @Override
    public ITrackerTransport create(@NonNull Context context, @NonNull DepsLocator depsLocator, @NonNull String trackerKey) {
        Gson gson = depsLocator.provide(Gson.class);
        KeyValueStorage storage = depsLocator.provide(KeyValueStorage.class);
        UnifiedSdkConfigSource configSource = depsLocator.provide(UnifiedSdkConfigSource.class);
        EventBus eventBus = depsLocator.provide(EventBus.class);
        ReportUrlPrefs urlPrefs = new ReportUrlPrefs(storage);
        // Each transport gets its own new client, with 30 s connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // The prefs-config provider comes first, so the remote-config provider is used only when
        // the first gives no url. The storage provider is keyed by trackerKey.
        return new HttpTrackerTransport(trackerKey, client, new EventsSerializer(gson),
                Arrays.asList(
                        new PrefsConfigUrlProvider(gson, configSource, urlPrefs, eventBus),
                        new RemoteConfigUrlProvider(gson, configSource, urlPrefs,
                                depsLocator.provide(RemoteConfigAccess.class), eventBus)),
                storage,
                new SharedPrefsStorageProvider(storage, trackerKey));
    }
}
