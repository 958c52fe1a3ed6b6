package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The SDK's own persistent key-value store, shared by every carrier (keys carry the carrier id
 * where they must). Writes go through an Editor and land on apply().
 */
public interface KeyValueStorage {

    long getLong(@NonNull String key, long defaultValue);

    @NonNull
    String getString(@NonNull String key, @NonNull String defaultValue);

    @NonNull
    Editor edit();

    interface Editor {

        @NonNull
        Editor putLong(@NonNull String key, long value);

        /**
         * A null value removes the key.
         */
        @NonNull
        Editor putString(@NonNull String key, @Nullable String value);

        @NonNull
        Editor remove(@NonNull String key);

        void apply();
    }
}
