/*
 * Bridges SDK tracking calls to an analytics pipeline. track turns the event bundle into a string
 * map, checks whether analytics is enabled, hands the event to the UCR tracker and, in that
 * tracker's callback, passes the returned bundle to an optional internal delegate. The delegate is
 * built asynchronously from a class spec in the config source, once at construction and again on
 * every ConfigUpdatedEvent from the bus. internalDelegate is the only shared mutable state: it is
 * written on the executor and read from tracking callbacks under the instance monitor.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.anchorfree.toolkit.clz.ClassSpec;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class Telemetry implements Tracker.TrackerDelegate, BusListener {

    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final Executor executor;
    @NonNull
    private final TelemetryDelegateFactory trackerFactory;
    @NonNull
    private final UcrTracker ucrTracker;
    @Nullable
    private volatile SdkTrackerDelegate internalDelegate;
    @NonNull
    private static final Logger LOGGER = Logger.create("Telemetry");

    public Telemetry(@NonNull UnifiedSdkConfigSource configSource,
                     @NonNull EventBus bus,
                     @NonNull UcrTracker ucrTracker,
                     @NonNull TelemetryDelegateFactory trackerFactory,
                     @NonNull Executor executor) {
        this.configSource = configSource;
        this.trackerFactory = trackerFactory;
        this.ucrTracker = ucrTracker;
        this.executor = executor;
        // Registering before the first configure means any ConfigUpdatedEvent published from here
        // on rebuilds the delegate.
        bus.register(this);
        configure();
    }

    private void configure() {
        final Task<ClassSpec<? extends SdkTrackerDelegate>> trackerDelegateTask = configSource.internalTrackerDelegate();
        // The delegate is replaced on the executor, so events tracked before this completes find
        // no delegate and skip it; a null class spec clears any earlier delegate.
        trackerDelegateTask.continueWith(task -> {
            synchronized (Telemetry.this) {
                internalDelegate = trackerFactory.createDelegate(task.getResult());
            }
            return null;
        }, executor);
    }

    @NonNull
    private Map<String, String> convertBundleToMap(@NonNull Bundle bundle) {
        // Null values are dropped and all others are stringified, so an Integer 5 under "port"
        // becomes the entry "port" -> "5".
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            if (obj != null) {
                String val = String.valueOf(obj);
                map.put(key, val);
            }
        }
        return map;
    }

    private void sendEvent(@NonNull String event, @NonNull Map<String, String> params) {
        configSource.isAnalyticsEnabled()
                .continueWith(task -> {
                    Boolean isAnalyticsEnabled = task.getResult();
                    // Any result other than Boolean.TRUE, including null, drops the event before
                    // it reaches the UCR tracker.
                    if (isAnalyticsEnabled == Boolean.TRUE) {
                        LOGGER.debug("Track: event: %s, params: %s", event, params.toString());
                        // The delegate only sees events through this callback, and it receives the
                        // bundle that ucrTracker passes back, not the original one.
                        ucrTracker.track(event, params, bundle -> {
                            trackOnDelegate(event, bundle);
                        });
                    }
                    return null;
                });

    }

    private void trackOnDelegate(@NonNull String event, @NonNull Bundle params) {
        SdkTrackerDelegate trackerDelegate = null;
        // Copies the field under the same lock that configure writes it with, so the null check
        // and the call use one delegate even if a reconfigure runs concurrently.
        synchronized (Telemetry.this) {
            trackerDelegate = internalDelegate;
        }
        if (trackerDelegate != null) {
            LOGGER.debug("Has delegate. Insert");
            trackerDelegate.track(event, params);
        } else {
            LOGGER.debug("No tracking delegate. Skip");
        }
    }

    @Override
    public void onReceiveEvent(@NonNull Object event) {
        if (event instanceof ConfigUpdatedEvent) {
            configure();
        }
    }

    @Override
    public void track(@NonNull String eventName, @NonNull Bundle bundle) {
        Map<String, String> params = convertBundleToMap(bundle);
        sendEvent(eventName, params);
    }
}
