/*
 * Manages one Android bound-service connection and publishes the mapped remote interface through a
 * Bolts task. bind starts a binding only when no task is pending or completed; it unbinds any
 * previous connection and installs a fresh HydraServiceConnection. The connection callbacks
 * complete the task with the mapped binder, or cancel and clear it on disconnect, and they fire
 * the connect and disconnect consumers given to the Builder. doIfServiceAvailable and
 * getIfServiceAvailable never wait: they act only when the task already holds a result. The fields
 * are shared between the synchronized bind and disconnect paths and the unsynchronized readers and
 * connect callback.
 */
package unified.vpn.sdk;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import bolts.TaskCompletionSource;

public class RemoteServiceSource<T> {

    @NonNull
    public static <T> Builder<T> newBuilder(@NonNull RemoteServiceMapper<T> mapper) {
        return new Builder<>(mapper);
    }

    /**
     * Binds to client service
     *
     * @param context - binding context
     * @return bound task
     */
    @NonNull
    public synchronized Task<T> bind(@NonNull Context context) {
        // A non-null source means a bind is in flight or already connected, so repeated calls
        // return the same task without binding again. The field is cleared on disconnect or when a
        // bind fails.
        if (serviceSource == null) {
            serviceSource = new TaskCompletionSource<>();
            // The previous connection is unbound before it is replaced. Android throws
            // IllegalArgumentException for a connection that is not registered, so that case is
            // only logged.
            if (serviceConnection != null && bindContext != null) {
                try {
                    bindContext.unbindService(serviceConnection);
                } catch (IllegalArgumentException e) {
                    logger.error(e, "bind");
                }
            }
            // Each bind gets a new connection object, which lets the callbacks compare themselves
            // with serviceConnection and ignore events from a connection that has been replaced.
            serviceConnection = new HydraServiceConnection();
            bindContext = context;
            boolean bindPostponed = context.bindService(
                    new Intent(context, mapper.getService()),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE);
            // When bindService returns false, the task fails with ServiceBindFailedException and
            // the field is cleared so the next bind tries again. The stored connection is kept and
            // is unbound on that next attempt.
            if (!bindPostponed) {
                serviceSource.trySetError(new ServiceBindFailedException());
                // A local handle is kept because the field is nulled before the failed task is
                // returned.
                TaskCompletionSource<T> serviceSource = this.serviceSource;
                this.serviceSource = null;
                return serviceSource.getTask();
            }
        }
        return serviceSource.getTask();
    }

    @NonNull
    private final Logger logger = Logger.create("RemoteServiceSource");

    @Nullable
    private RemoteServiceSource<T>.HydraServiceConnection serviceConnection;

    @Nullable
    private Context bindContext;

    @Nullable
    private TaskCompletionSource<T> serviceSource;

    @NonNull
    private final RemoteServiceMapper<T> mapper;

    @NonNull
    private final Consumer<T> actionOnDisconnect;
    @NonNull
    private final Consumer<T> actionOnConnect;

    /**
     * This method is useful when you should call something on client service but without any return value
     *
     * @param action remote action to call
     */
    public void doIfServiceAvailable(@NonNull Consumer<T> action) {
        // The field is snapshotted because a disconnect can null it meanwhile. getResult is null
        // while the task is pending, failed or cancelled, so the action is skipped rather than
        // awaited.
        TaskCompletionSource<T> serviceSource = this.serviceSource;
        if (serviceSource == null) {
            return;
        }
        T remoteService = serviceSource.getTask().getResult();
        if (remoteService != null) {

            try {
                action.accept(remoteService);
            } catch (Exception e) {
                // Exceptions are logged and swallowed here, and that includes the connect and
                // disconnect consumers, which run through this method.
                logger.error(e, "doIfServiceAvailable");
            }
        }
    }

    /**
     * This method is useful when you should call something on client service and use it return value
     *
     * @param function remote action to call
     */
    @NonNull
    public <K> K getIfServiceAvailable(@NonNull K defaultValue, @NonNull Function<T, K> function) {
        // The default is returned when there is no task, when the task has not resolved, or when
        // the function throws. For example, getIfServiceAvailable(false, f) called before bind
        // returns false without calling f.
        TaskCompletionSource<T> serviceSource = this.serviceSource;
        if (serviceSource == null) {
            return defaultValue;
        }
        T remoteService = serviceSource.getTask().getResult();
        if (remoteService != null) {
            try {
                return function.apply(remoteService);
            } catch (Exception e) {
                logger.error(e, "getIfServiceAvailable");
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Consumers not set on the Builder default to EmptyConsumer, so the callbacks never have to
     * check for null.
     */
    private RemoteServiceSource(@NonNull Builder<T> builder) {
        actionOnDisconnect = builder.actionOnDisconnect;
        actionOnConnect = builder.actionOnConnect;
        mapper = builder.mapper;
    }

    /**
     * The mapper supplies the Service class used in the bind intent and converts the binder
     * received on connect into T.
     */
    public interface RemoteServiceMapper<T> {

        Class<? extends Service> getService();

        T map(@NonNull IBinder binder);
    }

    public static final class Builder<T> {

        @NonNull
        private final RemoteServiceMapper<T> mapper;

        @NonNull
        private Consumer<T> actionOnDisconnect = EmptyConsumer.getEmptyConsumer();
        @NonNull
        private Consumer<T> actionOnConnect = EmptyConsumer.getEmptyConsumer();

        @NonNull
        public Builder<T> actionOnConnect(@NonNull Consumer<T> actionOnConnect) {
            this.actionOnConnect = actionOnConnect;
            return this;
        }

        @NonNull
        public Builder<T> actionOnDisconnect(@NonNull Consumer<T> actionOnDisconnect) {
            this.actionOnDisconnect = actionOnDisconnect;
            return this;
        }

        @NonNull
        public RemoteServiceSource<T> build() {
            return new RemoteServiceSource<>(this);
        }

        private Builder(@NonNull RemoteServiceMapper<T> mapper) {
            this.mapper = mapper;
        }
    }

    public class HydraServiceConnection implements ServiceConnection {

        private HydraServiceConnection() {
        }

        @Override
        public void onServiceConnected(
                @NonNull ComponentName componentName,
                @NonNull IBinder iBinder
        ) {
            // Events from a connection replaced by a later bind are ignored, and so are events
            // that arrive after a disconnect has cleared the task.
            if (serviceConnection == this && serviceSource != null) {
                T value = mapper.map(iBinder);
                // trySetResult fails when the task was already completed, for example by an
                // earlier connect with no disconnect between. In that case a new completed source
                // replaces it, so readers see the latest binder while earlier callers keep the old
                // task.
                if (!serviceSource.trySetResult(value)) {
                    serviceSource = new TaskCompletionSource<>();
                    serviceSource.setResult(value);
                }
                doIfServiceAvailable(actionOnConnect);
            }
        }

        @Override
        public void onServiceDisconnected(@NonNull ComponentName componentName) {
            // The callback locks on the outer source to serialize with bind.
            synchronized (RemoteServiceSource.this) {
                if (serviceConnection == this && serviceSource != null) {
                    // The disconnect consumer must run before the cancel: once the task is
                    // cancelled, getResult is null and doIfServiceAvailable would skip the
                    // consumer. Clearing the field afterwards lets the next bind start a new
                    // binding.
                    doIfServiceAvailable(actionOnDisconnect);
                    serviceSource.trySetCancelled();
                    serviceSource = null;
                }
            }
        }
    }
}
