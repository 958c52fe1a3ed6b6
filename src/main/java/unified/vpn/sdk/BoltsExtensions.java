package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

/**
 * Bridges between the callback API and bolts tasks.
 */
public final class BoltsExtensions {

    private BoltsExtensions() {
    }

    /**
     * Hands the finished task to callback: a fault or cancellation as failure, else the result.
     */
    @NonNull
    public static <T> Continuation<T, Void> callbackContinue(@NonNull Callback<T> callback) {
        return task -> {
            if (task.isFaulted()) {
                callback.failure(ExceptionExtensions.exceptionFromApi(task.getError()));
            } else if (task.isCancelled()) {
                callback.failure(new ConnectionCancelledException());
            } else {
                callback.success(task.getResult());
            }
            return null;
        };
    }

    /**
     * Hands the finished task to callback: a fault or cancellation as error, else complete.
     */
    @NonNull
    public static <T> Continuation<T, Void> callbackContinue(@NonNull CompletableCallback callback) {
        return task -> {
            if (task.isFaulted()) {
                callback.error(ExceptionExtensions.exceptionFromApi(task.getError()));
            } else if (task.isCancelled()) {
                callback.error(new ConnectionCancelledException());
            } else {
                callback.complete();
            }
            return null;
        };
    }

    /**
     * A Callback whose outcome completes its task.
     */
    public static class CallbackTask<T> implements Callback<T> {
        @NonNull
        private final TaskCompletionSource<T> source = new TaskCompletionSource<>();

        @NonNull
        public Task<T> getTask() {
            return source.getTask();
        }

        @Override
        public void success(@NonNull T result) {
            source.trySetResult(result);
        }

        @Override
        public void failure(@NonNull VpnException e) {
            source.trySetError(e);
        }
    }

    /**
     * A CompletableCallback whose outcome completes its task.
     */
    public static class CompletableCallbackTask implements CompletableCallback {
        @NonNull
        private final TaskCompletionSource<Void> source = new TaskCompletionSource<>();

        @NonNull
        public Task<Void> getTask() {
            return source.getTask();
        }

        @Override
        public void complete() {
            source.trySetResult(null);
        }

        @Override
        public void error(@NonNull VpnException e) {
            source.trySetError(e);
        }
    }
}
