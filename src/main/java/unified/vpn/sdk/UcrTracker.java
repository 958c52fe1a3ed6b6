/*
 * Sends named tracking events with string properties to a daemon through RemoteDaemonService and
 * hands the daemon's reply bundle to a listener. One instance is cached per name in a static map,
 * filled by the synchronized getInstance. Every track overload funnels into the one taking a
 * Bundle and a transport key: Map properties are copied into a Bundle, missing props become an
 * empty Bundle, and a missing transport becomes "default".
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class UcrTracker {


    public interface TrackerListener {
        void onEventTracked(@NonNull Bundle result);
    }

    /**
     * Listener that ignores the reply.
     */
    @NonNull
    private static final TrackerListener EMPTY = new TrackerListener() {
        @Override
        public void onEventTracked(@NonNull Bundle result) {

        }
    };


    /**
     * Shared by all names; in this class it is only read and written inside synchronized
     * getInstance.
     */
    @NonNull
    private static Map<String, UcrTracker> instances = new HashMap<>();

    @NonNull
    private final RemoteDaemonService trackerRemote;

    @NonNull
    private final Executor executor;
    @NonNull
    private final String name;

    public UcrTracker(@NonNull String name, @NonNull RemoteDaemonService trackerRemote,
                      @NonNull Executor executor) {
        this.name = name;
        this.executor = executor;
        this.trackerRemote = trackerRemote;
    }

    /**
     * The first call for a name fixes that tracker's remote and executor; later calls with the
     * same name return the cached tracker and ignore the arguments passed.
     */
    public synchronized static UcrTracker getInstance(@NonNull String name, @NonNull RemoteDaemonService trackerRemote,
                           @NonNull Executor executor) {

        UcrTracker ucrTracker = instances.get(name);

        if (ucrTracker == null) {
            ucrTracker = new UcrTracker(name, trackerRemote, executor);
            instances.put(name, ucrTracker);
        }

        return ucrTracker;
    }

    public void track(@NonNull String event, @NonNull TrackerListener trackerListener) {
        this.track(event, new Bundle(), trackerListener);
    }

    public void track(@NonNull String event, @NonNull Map<String, String> props, @NonNull TrackerListener trackerListener) {
        this.track(event, props, "default", trackerListener);
    }

    public void track(@NonNull String event, @NonNull Map<String, String> props, @NonNull String transportKey, @NonNull TrackerListener trackerListener) {
        Bundle bundle = new Bundle();
        // Each value is stored as a string under its own key, so the daemon receives the
        // properties as plain string entries.
        for (String key : props.keySet()) {
            bundle.putString(key, props.get(key));
        }
        this.track(event, bundle, transportKey, trackerListener);
    }

    public void track(@NonNull String event, @NonNull Bundle props, @NonNull String transport, @NonNull TrackerListener trackerListener) {
        // Event name, transport key and props travel together in one args Bundle under fixed keys.
        Bundle args = new Bundle();
        args.putBundle("arg:event:props", props);
        args.putString("arg:event:name", event);
        args.putString("arg:event:transport", transport);

        // 256: daemon command for tracking an event
        this.trackerRemote.sendMessageToDaemon(DaemonsService.MESSAGE_TRACK, args, new DaemonCallback.Stub() {
            @Override
            public void onComplete(@NonNull Bundle arg) throws RemoteException {
                // The listener gets whatever Bundle the daemon returns, on the thread the callback
                // arrives on, not on this tracker's executor.
                trackerListener.onEventTracked(arg);
            }
        });

    }

    public void track(@NonNull String event, @NonNull Bundle props, @NonNull TrackerListener trackerListener) {
        this.track(event, props, "default", trackerListener);
    }

}
