/*
 * Answers key lookups from one carrier's stored remote config body, falling back first to the
 * app's defaults and then to the caller's value. The body is parsed again on every get(), so a
 * newly stored config is seen at once and there is no cache to reset.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes one carrier's remote config through RemoteConfigAccess. Values are those of
 * the top-level keys of the fetched JSON, as org.json gives them.
 */
public class RemoteConfigRepository {

    @NonNull
    private static final Logger LOGGER = Logger.create("RemoteConfigRepository");

    @NonNull
    private final Gson gson;
    @NonNull
    private final RemoteConfigAccess access;
    @NonNull
    private final String carrier;
    @NonNull
    private volatile Map<String, Object> defaults = new HashMap<>();

    public RemoteConfigRepository(@NonNull Gson gson, @NonNull RemoteConfigAccess access, @NonNull String carrier) {
        this.gson = gson;
        this.access = access;
        this.carrier = carrier;
    }

    @Nullable
    public Object get(@NonNull String key, @Nullable Object defaultValue) {
        String body = access.body(carrier);
        // A body that fails to parse is logged and treated like an empty one, so the lookup falls
        // through to the defaults.
        if (!body.isEmpty()) {
            try {
                Object value = new JSONObject(body).opt(key);
                // A key mapped to JSON null counts as absent, just like a missing key.
                if (value != null && value != JSONObject.NULL) {
                    return value;
                }
            } catch (Throwable e) {
                LOGGER.error(e);
            }
        }
        Object fallback = defaults.get(key);
        return fallback != null ? fallback : defaultValue;
    }

    public long lastUpdate() {
        return access.lastUpdate(carrier);
    }

    public void setDefaults(@NonNull Map<String, Object> defaults) {
        // Copied and swapped in whole through the volatile field, so later changes to the caller's
        // map are not seen here.
        this.defaults = new HashMap<>(defaults);
    }

    public void store(@NonNull CallbackData data, long time) {
        access.store(carrier, data.getBody(), time);
    }

    /**
     * The stored answer, or null when nothing was fetched yet.
     */
    @Nullable
    public CallbackData loadStored() {
        String body = access.body(carrier);
        return body.isEmpty() ? null : new CallbackData(body, 200);
    }

    @NonNull
    public RemoteConfigLoader.FilesObject getFiles() {
        return new RemoteConfigHelper(loadStored()).getFiles();
    }
}
