/*
 * Builds tracker setups from a JSON config stored in app metadata under a fixed key. read parses
 * the config on the executor with Gson, then, on the same executor, passes it to inflate. inflate
 * builds, for each config entry, a transport through an inflated factory class and a list of
 * inflated info collectors, and returns them keyed by the entry's key. If parsing gives no config
 * object, read yields an empty map.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import bolts.Task;
import com.anchorfree.toolkit.clz.ClassInflateException;
import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TrackerConfigReader {

    /**
     * Metadata key whose value is read and parsed as the JSON tracker config.
     */
    @NonNull
    private static final String TRACKER_CONFIG_KEY = "com.anchorfree.sdk.tracker.config";
    @NonNull
    private final Context context;
    @NonNull
    private final Gson gson;
    @NonNull
    private final ResourceReader resourceReader;

    @NonNull
    private final ClassInflator inflator;

    @NonNull
    private final Executor executor;

    public TrackerConfigReader(@NonNull Context context, @NonNull Gson gson, @NonNull ResourceReader resourceReader, @NonNull ClassInflator inflator,
                               @NonNull Executor executor) {
        this.context = context;
        this.gson = gson;
        this.resourceReader = resourceReader;
        this.inflator = inflator;
        this.executor = executor;
    }

    /**
     * Entries that share a key overwrite earlier ones, so the last one wins; a
     * ClassInflateException from any entry aborts the whole map.
     */
    @NonNull
    public Map<String, TrackerData> inflate(@NonNull TrackerConfig trackerConfig) throws ClassInflateException {


        Map<String, TrackerData> result = new HashMap<>();

        for (TrackerConfigData data : trackerConfig.getDataList()) {

            List<BaseInfoCollector> collectors = new ArrayList<>();

            // The transport is built before the collectors, so a failing transport factory class
            // stops the entry before any collector is inflated.
            ITrackerTransport transport = inflator.<TrackerTransportFactory>inflateClass(data.getTransportFactoryClz())
                    .create(context, DepsLocator.instance(), data.getKey());

            for (ClassSpec classSpec : data.getInfoCollectorClz()) {
                BaseInfoCollector clz = this.inflator.inflateClass(classSpec);
                collectors.add(clz);
            }

            result.put(data.getKey(), new TrackerData(transport, collectors));
        }

        return result;
    }

    @NonNull
    public Task<Map<String, TrackerData>> read() {
        return Task.call((Callable<TrackerConfig>) () -> {
                    String configStr = resourceReader.readMetadataConfig(TRACKER_CONFIG_KEY);
                    return gson.fromJson(configStr, TrackerConfig.class);
                },
                executor)
                .continueWith(traskConfigTask -> {

                    TrackerConfig trackerConfig = traskConfigTask.getResult();
                    if (trackerConfig != null) {
                        // An exception thrown here, such as a ClassInflateException from inflate,
                        // faults the returned task instead of reaching the caller directly.
                        return inflate(trackerConfig);
                    }

                    // Reached when parsing gave no config object, so callers get no trackers
                    // rather than an error.
                    return Collections.emptyMap();
                }, executor);
    }
}
