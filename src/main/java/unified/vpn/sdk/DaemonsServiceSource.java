/*
 * Caches one pending or finished bind to the daemons service as a TaskCompletionSource, so
 * concurrent callers share the same Task. The cache is cleared when the service disconnects or
 * when bindService returns false. The next call after that starts a fresh bind.
 */
package unified.vpn.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import bolts.TaskCompletionSource;

/**
 * Binds the daemons service of the VPN process, found by ACTION within the app's own package,
 * and keeps the bind; a lost or failed bind is made again on the next call.
 */
public class DaemonsServiceSource {

    @NonNull
    public static final String ACTION = "unified.vpn.sdk.daemons";

    @NonNull
    private final Context context;
    /**
     * Null means no bind is cached; it is read and written only under this object's lock.
     */
    @Nullable
    private TaskCompletionSource<IDaemonsService> source;

    public DaemonsServiceSource(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public synchronized Task<IDaemonsService> bindService() {
        if (source == null) {
            TaskCompletionSource<IDaemonsService> tcs = new TaskCompletionSource<>();
            source = tcs;
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // trySetResult does nothing on a second call, so only the first binder
                    // delivered completes the task.
                    tcs.trySetResult(IDaemonsService.Stub.asInterface(service));
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Unbinding stops the system from reconnecting this connection, and reset lets
                    // the next call bind again. A task that already completed still holds the old
                    // binder.
                    context.unbindService(this);
                    reset(tcs);
                }
            };
            // setPackage restricts the intent to a service inside this app's own package.
            boolean bound = context.bindService(new Intent(ACTION).setPackage(context.getPackageName()),
                    connection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                // Callers of this task get ServiceBindFailedException, and reset lets the next
                // call retry.
                tcs.trySetError(new ServiceBindFailedException());
                reset(tcs);
            }
            return tcs.getTask();
        }
        return source.getTask();
    }

    private synchronized void reset(@NonNull TaskCompletionSource<IDaemonsService> tcs) {
        // Clears the cache only if it still holds this source, so a late disconnect of an old bind
        // cannot discard a newer one.
        if (source == tcs) {
            source = null;
        }
    }
}
