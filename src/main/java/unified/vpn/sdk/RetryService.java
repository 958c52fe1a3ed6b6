package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * When and how soon a failed backend request is sent again: only failures to reach the backend are
 * retried, up to maxAttempts in all, each after twice the previous delay.
 */
public class RetryService {

    private final int maxAttempts;
    private final long firstDelayMs;
    @NonNull
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public RetryService() {
        this(3, 500);
    }

    public RetryService(int maxAttempts, long firstDelayMs) {
        this.maxAttempts = maxAttempts;
        this.firstDelayMs = firstDelayMs;
    }

    /**
     * @param attempt the attempt that just failed, from 1
     */
    public boolean shouldRetry(int attempt, @NonNull Throwable error) {
        return attempt < maxAttempts && error instanceof NetworkException;
    }

    public void schedule(int attempt, @NonNull Runnable retry) {
        scheduler.schedule(retry, firstDelayMs << (attempt - 1), TimeUnit.MILLISECONDS);
    }
}
