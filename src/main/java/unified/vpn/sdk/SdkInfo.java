/*
 * Immutable holder for the device id, which toString includes.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public class SdkInfo {
    @NonNull
    private final String deviceId;

    public SdkInfo(@NonNull String deviceId) {
        this.deviceId = deviceId;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        return "SdkInfo{" +
                "deviceId='" + deviceId + '\'' +
                '}';
    }
}
