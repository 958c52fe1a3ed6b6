package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fetches a carrier's remote config from its backend when the stored one is older than the ttl,
 * stores it, and tells the listeners.
 */
public class RemoteConfigLoader {

    @NonNull
    private static final Logger LOGGER = Logger.create("RemoteConfigLoader");

    @NonNull
    private final BackendBolts backend;
    @NonNull
    private final String carrier;
    @NonNull
    private final RemoteConfigRepository repository;
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final List<ObservableListener> listeners = new CopyOnWriteArrayList<>();

    public RemoteConfigLoader(@NonNull KeyValueStorage keyValueStorage,
                              @NonNull BackendBolts backend,
                              @NonNull String carrier,
                              @NonNull RemoteConfigRepository repository,
                              @NonNull EventBus eventBus) {
        this.backend = backend;
        this.carrier = carrier;
        this.repository = repository;
        this.eventBus = eventBus;
    }

    /**
     * A stored config younger than ttl milliseconds is kept; otherwise the backend is asked.
     */
    @NonNull
    public Task<Void> loadConfig(long ttl) {
        long now = System.currentTimeMillis();
        long lastUpdate = repository.lastUpdate();
        if (lastUpdate != 0 && now - lastUpdate < ttl) {
            LOGGER.debug("Config of %s is fresh", carrier);
            return Task.forResult(null);
        }
        return backend.remoteConfig().onSuccess(task -> {
            repository.store(task.getResult(), System.currentTimeMillis());
            LOGGER.debug("Config of %s updated", carrier);
            for (ObservableListener listener : listeners) {
                listener.onChange(null);
            }
            eventBus.post(new ConfigUpdatedEvent());
            return null;
        });
    }

    @NonNull
    public ObservableSubscription addListener(@NonNull ObservableListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    /**
     * The "files" part of a remote config: the url of each remote file by key (bpl, cnl).
     */
    public static class FilesObject {
        @SerializedName(RemoteFileListener.FILE_KEY_BPL)
        @Nullable
        private String bpl;
        @SerializedName(RemoteFileListener.FILE_KEY_CNL)
        @Nullable
        private String cnl;

        @Nullable
        public String getUrl(@NonNull String key) {
            if (RemoteFileListener.FILE_KEY_BPL.equals(key)) {
                return bpl;
            }
            if (RemoteFileListener.FILE_KEY_CNL.equals(key)) {
                return cnl;
            }
            return null;
        }
    }
}
