package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface MapExtensions {

    /**
     * Adds key and value in map if both are not null
     * @param map target map
     * @param key nullable key
     * @param value nullable value
     */
    static void putNotNull(@NonNull Map<String, String> map,
                           @Nullable String key,
                           @Nullable String value) {
        // A null key or value leaves the map unchanged, so an existing entry is never cleared.
        if (key != null && value != null) {
            map.put(key, value);
        }
    }
}
