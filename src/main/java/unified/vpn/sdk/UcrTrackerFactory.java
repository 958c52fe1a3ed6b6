/*
 * Hands out UcrTracker instances bound to its daemon service, using "sdk" as the name when none is
 * given.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;

public class UcrTrackerFactory {

    @NonNull
    private final Context context;
    @NonNull
    private final RemoteDaemonService daemonService;

    public UcrTrackerFactory(@NonNull Context context, @NonNull RemoteDaemonService daemonService) {
        this.context = context;
        this.daemonService = daemonService;
    }

    @NonNull
    public UcrTracker create() {
        return create("sdk");
    }

    @NonNull
    public UcrTracker create(@NonNull String name) {
        // A new single-thread executor is made on every call, but getInstance only uses it when no
        // tracker exists yet for that name.
        return UcrTracker.getInstance(name, daemonService, Executors.newSingleThreadExecutor());
    }
}
