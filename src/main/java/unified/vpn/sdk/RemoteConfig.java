package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * A carrier's remote config: values fetched from its backend, with defaults set by the app.
 */
public interface RemoteConfig {

    /**
     * The fetched value, else the default set for key, else defaultValue.
     */
    @Nullable
    Object get(@NonNull String key, @Nullable Object defaultValue);

    /**
     * When the stored config was fetched, 0 if never.
     */
    long lastFetchTime();

    @NonNull
    ObservableSubscription listen(@NonNull ObservableListener listener);

    void setDefaults(@NonNull Map<String, Object> defaults);

    /**
     * Fetches again unless the stored config is younger than ttl milliseconds.
     */
    void update(long ttl, @NonNull CompletableCallback listener);
}
