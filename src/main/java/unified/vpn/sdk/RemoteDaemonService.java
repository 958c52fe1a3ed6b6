/*
 * Reaches a daemon service through DaemonsServiceSource, either to bind to it alone or to bind and
 * then pass it one message with a callback.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import bolts.Continuation;
import bolts.Task;

public class RemoteDaemonService {

    @NonNull
    private final DaemonsServiceSource daemonsServiceSource;

    public RemoteDaemonService(@NonNull Context context) {
        this.daemonsServiceSource = new DaemonsServiceSource(context);
    }

    @NonNull
    public Task<Boolean> bind() {
        // continueWith runs whether binding succeeded or failed, so this task always yields true
        // and cannot signal a failed bind.
        return daemonsServiceSource.bindService()
                .continueWith(task -> true);
    }

    public void sendMessageToDaemon(int what,
                                    @NonNull Bundle bundle,
                                    @NonNull DaemonCallback daemonCallback) {
        // Binding is requested again for every message, and when no service comes back the message
        // is dropped and the callback is never invoked.
        daemonsServiceSource.bindService()
                .continueWith(
                        (Continuation<IDaemonsService, IDaemonsService>) task -> {
                            IDaemonsService daemonsService = task.getResult();
                            if (daemonsService != null) {
                                daemonsService.sendMessage(what, bundle, daemonCallback);
                            }
                            return null;
                        }
                );
    }
}
