/*
 * Builds the device description map for a given token: a device ID derived from DeviceIDProvider,
 * plus the device type, name, cellular codes, country, language and time zone. The ID is the token
 * and the provided ID joined by an underscore, encoded as UTF-8 and then as Base64.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceInfo {

    public static final String ANDROID = "android";

    public static final String DEVICE_ID = "device_id";
    private static final String DEVICE_TYPE = "device_type";
    private static final String DEVICE_NAME = "device_name";
    private static final String MNC = "mnc";
    private static final String MCC = "mcc";
    private static final String COUNTRY = "country";
    private static final String LOCALE = "locale";
    private static final String TIME_ZONE = "tz";

    @NonNull
    private final Context context;

    @NonNull
    private final DeviceIDProvider storage;

    private DeviceInfo(@NonNull Context context, @NonNull DeviceIDProvider storage) {
        this.context = context;
        this.storage = storage;
    }

    @NonNull
    public static DeviceInfo from(@NonNull Context context, @NonNull DeviceIDProvider storage) {
        return new DeviceInfo(context, storage);
    }

    @NonNull
    private String wrapDeviceId(@NonNull String prefix, @NonNull String deviceId) {
        return Base64.encodeToString(
                String.format(Locale.US, "%s_%s", prefix, deviceId).getBytes(Charset.forName("UTF-8")),
                Base64.NO_PADDING | Base64.NO_WRAP
        );
    }

    @NonNull
    public Map<String, String> asMap(@NonNull String token) {
        Map<String, String> info = new HashMap<>();
        MapExtensions.putNotNull(info, DEVICE_ID, getDeviceId(token));
        MapExtensions.putNotNull(info, DEVICE_TYPE, ANDROID);
        MapExtensions.putNotNull(info, DEVICE_NAME, PartnerAndroidExtensions.getDeviceName());
        MapExtensions.putNotNull(info, MNC, PartnerAndroidExtensions.getCellularMnc(context));
        MapExtensions.putNotNull(info, MCC, PartnerAndroidExtensions.getCellularMcc(context));
        MapExtensions.putNotNull(info, COUNTRY, Locale.getDefault().getCountry());
        MapExtensions.putNotNull(info, LOCALE, Locale.getDefault().getLanguage());
        MapExtensions.putNotNull(info, TIME_ZONE, PartnerAndroidExtensions.getTimeZone());
        return info;
    }

    @NonNull
    public String getDeviceId(@NonNull String token) {
        return wrapDeviceId(token, storage.provide());
    }
}
