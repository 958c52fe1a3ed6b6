/*
 * A bound service that accepts event-tracking messages over binder. onCreate builds an
 * EventsTracker with three single-thread executors (config reading, tracking, upload) and a SQLite
 * EventsStorage. Each valid MESSAGE_TRACK message is tracked and then followed by an upload
 * attempt. onDestroy first drops the tracker so later messages are ignored, then shuts the
 * executors down.
 */
package unified.vpn.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.clz.ClassInflator;
import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The daemons service of the VPN process (bound by DaemonsServiceSource): message 256 tracks an
 * event through EventsTracker, which stores it and uploads the stored events.
 */
public class DaemonsService extends Service {

    /**
     * The only message code that is handled; any other value is dropped without invoking the
     * callback.
     */
    public static final int MESSAGE_TRACK = 256;

    /**
     * Volatile because it is set in onCreate and onDestroy but read on binder threads. It is null
     * before onCreate and after onDestroy.
     */
    @Nullable
    private volatile EventsTracker eventsTracker;

    /**
     * Held so that onDestroy can shut down the executors created in onCreate.
     */
    @NonNull
    private ExecutorService[] executors = new ExecutorService[0];

    @NonNull
    private final IDaemonsService.Stub binder = new IDaemonsService.Stub() {
        @Override
        public void sendMessage(int what, Bundle args, DaemonCallback callback) {
            // Read once into a local so a concurrent onDestroy cannot null it partway through the
            // call.
            EventsTracker tracker = eventsTracker;
            if (what == MESSAGE_TRACK && tracker != null) {
                // Setting the class loader lets nested values in the Bundle be unparceled.
                args.setClassLoader(getClassLoader());
                Bundle props = args.getBundle("arg:event:props");
                String name = args.getString("arg:event:name");
                String transport = args.getString("arg:event:transport");
                // Both name and transport are required; if either is missing the message is
                // dropped and the callback is never invoked. Missing props become an empty Bundle.
                if (name != null && transport != null) {
                    tracker.track(name, props != null ? props : new Bundle(), transport, callback);
                    // An upload is requested after every tracked event; when it actually runs is
                    // up to EventsTracker.
                    tracker.performUpload();
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Gson gson = new Gson();
        ExecutorService configExecutor = Executors.newSingleThreadExecutor();
        ExecutorService trackExecutor = Executors.newSingleThreadExecutor();
        ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
        executors = new ExecutorService[]{configExecutor, trackExecutor, uploadExecutor};
        eventsTracker = new EventsTracker(this,
                new TrackerConfigReader(this, gson, new ResourceReader(this), ClassInflator.getInstance(),
                        configExecutor),
                new EventsStorage(this, gson),
                trackExecutor,
                uploadExecutor);
    }

    @Override
    public void onDestroy() {
        eventsTracker = null;
        for (ExecutorService executor : executors) {
            // shutdown lets queued tasks finish but accepts no new ones.
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(@NonNull Intent intent) {
        return binder;
    }
}
