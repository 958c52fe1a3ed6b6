/*
 * Stores and reads the last upload time in a key-value store, under a key made of a fixed prefix
 * plus the tracker name, so each tracker keeps its own timestamp.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public class SharedPrefsStorageProvider implements IStorageProvider {
    /**
     * Prefix for the upload-time key; the tracker name is appended directly with no separator.
     */
    @NonNull
    private static final String PREFS_KEY_UPLOADTIME = "anchorfree:ucr:pref:upload-time";
    @NonNull
    private final KeyValueStorage keyValueStorage;
    @NonNull
    private final String tracker;

    public SharedPrefsStorageProvider(@NonNull KeyValueStorage keyValueStorage, @NonNull String tracker) {
        this.keyValueStorage = keyValueStorage;
        this.tracker = tracker;
    }

    @Override
    public long getLastUploadTime() {
        // Yields 0 when no time has been stored yet for this tracker.
        return keyValueStorage.getLong(PREFS_KEY_UPLOADTIME + tracker, 0L);
    }

    @Override
    public void updateLastUploadTime(long time) {
        keyValueStorage.edit().putLong(PREFS_KEY_UPLOADTIME + tracker, time).apply();
    }
}
