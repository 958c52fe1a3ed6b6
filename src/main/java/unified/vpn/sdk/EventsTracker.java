/*
 * Holds tracker configurations loaded asynchronously from a config reader, enriches incoming
 * events with each tracker's collectors and stores them per tracker, and uploads the stored events
 * per tracker, deleting those the transport reports. The trackers map is the shared state, and
 * every access to it synchronizes on the map itself. track runs on executor and upload runs on
 * uploadExecutor. Events tracked before the config arrives are dropped, because the lookup finds
 * no tracker.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class EventsTracker {

    @NonNull
    private static final Logger LOGGER = Logger.create("UCRService");
    @NonNull
    private final Context context;
    @NonNull
    private final Executor uploadExecutor;
    @NonNull
    private final EventsStorage eventsStorage;
    @NonNull
    private final Executor executor;
    @NonNull
    private final Map<String, TrackerData> trackers = new HashMap<>();

    public EventsTracker(
            @NonNull Context context,
            @NonNull TrackerConfigReader configReader,
            @NonNull EventsStorage eventsStorage,
            @NonNull Executor executor,
            @NonNull Executor uploadExecutor
    ) {
        this.context = context;
        this.uploadExecutor = uploadExecutor;
        this.eventsStorage = eventsStorage;
        this.executor = executor;
        // The read is asynchronous: until this continuation runs on executor, track drops events
        // and performUpload uploads nothing. A null result leaves the map unchanged.
        configReader
                .read()
                .continueWith(task -> {
                    Map<String, TrackerData> config = task.getResult();
                    if (config != null) {
                        synchronized (trackers) {
                            trackers.putAll(config);
                        }
                    }
                    return null;
                }, executor);
    }

    /**
     * Its only caller is performUpload, which holds the trackers lock. The transport fills
     * idsToDelete, and storage deletes happen only when upload returns true, so a failed upload
     * keeps every event for the next round.
     */
    private void uploadForTracker(@NonNull String trackerId, @NonNull List<JsonEvent> events) {
        TrackerData data = trackers.get(trackerId);
        if (data == null) {
            return;
        }
        List<String> idsToDelete = new ArrayList<>();
        LOGGER.debug("Tracker upload: %s", trackerId);
        if (data.getTransport().upload(idsToDelete, events)) {
            for (String idToDel : idsToDelete) {
                eventsStorage.delete(idToDel);
            }
        }
    }


    public void performUpload() {
        uploadExecutor.execute(() -> {
            LOGGER.debug("performUpload");
            // The lock is held across all trackers' uploads, so a lookup in track waits until the
            // whole loop finishes.
            synchronized (trackers) {
                for (String trackerId : trackers.keySet()) {
                    List<JsonEvent> events = eventsStorage.loadItems(trackerId);
                    uploadForTracker(trackerId, events);
                }
            }
        });
    }


    public void track(
            @NonNull String eventName,
            @NonNull Bundle params,
            @NonNull String trackerId,
            @NonNull DaemonCallback callback
    ) {
        executor.execute(() -> {
            // Collectors write into this copy, leaving the caller's bundle untouched.
            Bundle extra = new Bundle(params);

            TrackerData data;
            synchronized (trackers) {
                data = trackers.get(trackerId);
            }

            // For an unknown tracker id the event is neither stored nor reported, and callback is
            // never invoked.
            if (data != null) {
                for (BaseInfoCollector collector : data.getCollectors()) {
                    collector.collectInfo(context, extra);
                }
                try {
                    // The callback gets the enriched bundle before it is stored; a RemoteException
                    // is only logged, so storing still proceeds.
                    callback.onComplete(extra);
                } catch (RemoteException e) {
                    LOGGER.warning(e);
                }
                eventsStorage.putEvent(eventName, extra, trackerId);
            }
        });
    }

}
