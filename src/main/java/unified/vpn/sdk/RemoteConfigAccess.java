package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Where each carrier's fetched remote config is kept: its body and when it was fetched.
 */
public class RemoteConfigAccess {

    @NonNull
    static final String KEY_BODY = "remote_config:body:";
    @NonNull
    static final String KEY_TIME = "remote_config:time:";

    @NonNull
    private final KeyValueStorage storage;

    public RemoteConfigAccess(@NonNull KeyValueStorage storage) {
        this.storage = storage;
    }

    /**
     * The stored body, "" when none.
     */
    @NonNull
    public String body(@NonNull String carrier) {
        return storage.getString(KEY_BODY + carrier, "");
    }

    public long lastUpdate(@NonNull String carrier) {
        return storage.getLong(KEY_TIME + carrier, 0L);
    }

    public void store(@NonNull String carrier, @NonNull String body, long time) {
        storage.edit()
                .putString(KEY_BODY + carrier, body)
                .putLong(KEY_TIME + carrier, time)
                .apply();
    }
}
