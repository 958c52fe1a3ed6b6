/*
 * Stores key-value pairs in one private SharedPreferences file named by PREFS_NAME. Reads go
 * straight to the preferences. edit() wraps a fresh SharedPreferences.Editor so callers can chain
 * put and remove calls, and nothing changes until apply() is called.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The default KeyValueStorage: one SharedPreferences file.
 */
public class SharedPrefsKeyValueStorage implements KeyValueStorage {

    /**
     * Package-visible so other code in the package can address the same file. Renaming it would
     * leave values stored earlier in the file under the old name.
     */
    @NonNull
    static final String PREFS_NAME = "unified_sdk_storage";

    @NonNull
    private final SharedPreferences preferences;

    public SharedPrefsKeyValueStorage(@NonNull Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @NonNull
    @Override
    public String getString(@NonNull String key, @NonNull String defaultValue) {
        String value = preferences.getString(key, defaultValue);
        // The null check keeps the @NonNull promise even if the preferences hand back null instead
        // of the default.
        return value == null ? defaultValue : value;
    }

    @NonNull
    @Override
    public Editor edit() {
        // Each call opens its own editor, so changes made through two separate edit() calls are
        // applied separately.
        return new PrefsEditor(preferences.edit());
    }

    private static class PrefsEditor implements Editor {

        @NonNull
        private final SharedPreferences.Editor editor;

        PrefsEditor(@NonNull SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        @NonNull
        @Override
        public Editor putLong(@NonNull String key, long value) {
            editor.putLong(key, value);
            return this;
        }

        @NonNull
        @Override
        public Editor putString(@NonNull String key, @Nullable String value) {
            editor.putString(key, value);
            return this;
        }

        @NonNull
        @Override
        public Editor remove(@NonNull String key) {
            editor.remove(key);
            return this;
        }

        @Override
        public void apply() {
            // Commits the batched changes to memory at once and writes them to disk in the
            // background; it reports no failure.
            editor.apply();
        }
    }
}
