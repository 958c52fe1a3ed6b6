package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs each command on the executor set last, so one shared instance can be switched between the
 * UI and a background executor.
 */
public class ProxyExecutor implements Executor {

    @NonNull
    private volatile Executor executor;

    public ProxyExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    public void setExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }
}
