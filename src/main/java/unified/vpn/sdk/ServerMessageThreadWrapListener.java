/*
 * Forwards each server message to the wrapped listener by submitting the call to the given
 * executor, so onServerMessage returns at once and the listener runs where the executor chooses.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Wraps ServerMessageListener and launches onServerMessage pushes in executor
 */
public class ServerMessageThreadWrapListener implements ServerMessageListener {
    @NonNull
    private final ServerMessageListener listener;
    @NonNull
    private final Executor executor;

    public ServerMessageThreadWrapListener(@NonNull ServerMessageListener listener, @NonNull Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void onServerMessage(@NonNull String message) {
        executor.execute(() -> listener.onServerMessage(message));
    }
}
