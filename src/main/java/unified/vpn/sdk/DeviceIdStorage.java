/*
 * Keeps a single device id under a fixed key in KeyValueStorage.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * IDeviceIdStorage over the SDK's KeyValueStorage.
 */
public class DeviceIdStorage implements IDeviceIdStorage {

    @NonNull
    static final String KEY_DEVICE_ID = "sdk:device_id";

    @NonNull
    private final KeyValueStorage storage;

    public DeviceIdStorage(@NonNull KeyValueStorage storage) {
        this.storage = storage;
    }

    @Nullable
    @Override
    public String get() {
        // An id that was never saved reads as the "" default passed here.
        return storage.getString(KEY_DEVICE_ID, "");
    }

    @Override
    public void save(@NonNull String deviceId) {
        // Saving overwrites any earlier id under the same key.
        storage.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }
}
