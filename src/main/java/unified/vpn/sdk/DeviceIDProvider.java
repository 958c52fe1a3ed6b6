/*
 * Produces a persistent device identifier. A stored value is returned as it is. Otherwise each
 * system source is tried in a fixed order, and the first non-empty value is normalized and hashed
 * by safe, then saved and returned. If no source yields a value, a random UUID is hashed and saved
 * instead. Once an ID is saved, later calls return it without probing any source.
 */
package unified.vpn.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.encryption.Hash;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class DeviceIDProvider {

    /**
     * Sources in the order they are tried: the Android ID setting, the Wi-Fi MAC address, the
     * Bluetooth adapter address, the telephony device ID, and the SIM serial number.
     */
    @NonNull
    private final List<DeviceIDSource> sourceList;

    @NonNull
    private final Context context;

    @NonNull
    private final IDeviceIdStorage storage;

    public DeviceIDProvider(@NonNull Context context, @NonNull IDeviceIdStorage storage) {
        this.sourceList = new ArrayList<>();
        this.context = context;
        this.storage = storage;

        sourceList.add(new SecureSource());
        sourceList.add(new WifiSource());
        sourceList.add(new BluetoothSource());
        sourceList.add(new TelephonySource());
        sourceList.add(new TelephonySimSource());
    }

    /**
     * Lower-cases with Locale.US, removes every character outside A–Z, a–z and 0–9, then hashes.
     * For example, "AB:CD:01" and "ab-cd-01" both become "abcd01" before reaching Hash.sha512, so
     * formatting differences in the same raw ID give the same result. A null argument would throw,
     * but provide only passes non-empty strings.
     */
    private static String safe(String deviceId) {
        return Hash.sha512(deviceId.toLowerCase(Locale.US).replaceAll("[^A-Za-z0-9]", ""));
    }

    @NonNull
    public String provide() {
        String deviceId = storage.get();
        if (TextUtils.isEmpty(deviceId)) {
            for (DeviceIDSource deviceIDService: sourceList) {
                // A source that throws is logged and skipped, so the next source in the list is
                // still tried.
                try {
                    String raw = deviceIDService.provide(context);
                    if (!TextUtils.isEmpty(raw)) {
                        deviceId = safe(raw);
                        storage.save(deviceId);
                        return deviceId;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            // Reached only when every source returned an empty value or threw.
            deviceId = safe(UUID.randomUUID().toString());
            storage.save(deviceId);
        }
        return deviceId;
    }


    /**
     * Returns the raw identifier, or an empty or null string when it is unavailable; provide
     * treats both as a reason to try the next source.
     */
    public interface DeviceIDSource {
        String provide(Context context);
    }

    public static class SecureSource implements DeviceIDSource {

        @SuppressLint("HardwareIds")
        @Override
        public String provide(Context context) {
            // Returns null when the setting is absent, which provide handles like an empty string.
            return Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
    }

    public static class WifiSource implements DeviceIDSource {

        @SuppressLint({"MissingPermission", "HardwareIds"})
        @NonNull
        @Override
        public String provide(@NonNull Context context) {
            WifiManager wifiService = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiService != null) {
                WifiInfo wifiInfo = wifiService.getConnectionInfo();
                if (wifiInfo != null) {
                    return wifiInfo.getMacAddress();
                }
            }
            return "";
        }
    }

    public static class BluetoothSource implements DeviceIDSource {

        @SuppressLint({"MissingPermission", "HardwareIds"})
        @NonNull
        @Override
        public String provide(@NonNull Context context) {
            BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
            if (btAdapter != null) {
                return btAdapter.getAddress();
            } else {
                return "";
            }
        }
    }

    public static class TelephonySource implements DeviceIDSource {

        @SuppressLint({"MissingPermission", "HardwareIds"})
        @NonNull
        @Override
        public String provide(@NonNull Context context) {
            TelephonyManager t = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (t != null) {
                return t.getDeviceId();
            }
            return "";
        }
    }

    public static class TelephonySimSource implements DeviceIDSource {

        @SuppressLint({"MissingPermission", "HardwareIds"})
        @NonNull
        @Override
        public String provide(@NonNull Context context) {
            TelephonyManager t = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (t != null) {
                return t.getSimSerialNumber();
            }
            return "";
        }
    }
}
