package unified.vpn.sdk;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.TimeZone;

/**
 * Device facts the partner api receives with each sign-in.
 */
public final class PartnerAndroidExtensions {

    private PartnerAndroidExtensions() {
    }

    /**
     * Manufacturer and model, e.g. "Google Pixel 7".
     */
    @NonNull
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * The mobile network code of the SIM operator, or null without one.
     */
    @Nullable
    public static String getCellularMnc(@NonNull Context context) {
        String operator = simOperator(context);
        return operator != null && operator.length() > 3 ? operator.substring(3) : null;
    }

    /**
     * The mobile country code of the SIM operator, or null without one.
     */
    @Nullable
    public static String getCellularMcc(@NonNull Context context) {
        String operator = simOperator(context);
        return operator != null && operator.length() > 3 ? operator.substring(0, 3) : null;
    }

    @NonNull
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    @Nullable
    private static String simOperator(@NonNull Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null ? manager.getSimOperator() : null;
    }
}
