package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps the device id once it was made, so it stays the same across starts.
 */
public interface IDeviceIdStorage {

    /**
     * The stored id, or null/empty when none was stored yet.
     */
    @Nullable
    String get();

    void save(@NonNull String deviceId);
}
